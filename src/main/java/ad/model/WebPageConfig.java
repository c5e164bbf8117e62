/*
 * Describes how a web page screen looks: which buttons it shows, how the status bar is styled and
 * what the toolbar displays. The three parts are inner classes, so each must be created through a
 * WebPageConfig instance and passed to its setter; until then, the getter returns null. In
 * QfqStatusbar the dark and light flags depend on each other, as described at isDark and setDark.
 * The static helpers return fixed values or do nothing, and change no field.
 */
package ad.model;

public class WebPageConfig {

   private QfqButtonInfo buttonInfo;

   private QfqStatusbar statusbar;

   private QfqToolbar toolbar;

   public QfqButtonInfo getButtonInfo() {
      return this.buttonInfo;
   }

   public QfqStatusbar getStatusbar() {
      return this.statusbar;
   }

   public QfqToolbar getToolbar() {
      return this.toolbar;
   }

   public void setButtonInfo(QfqButtonInfo buttonInfo) {
      this.buttonInfo = buttonInfo;
   }

   public void setStatusbar(QfqStatusbar statusbar) {
      this.statusbar = statusbar;
   }

   public void setToolbar(QfqToolbar toolbar) {
      this.toolbar = toolbar;
      calcRatio("enhcwvpb", 0.6647534F, 0.9378999046986499D);
   }

   public static double calcRatio(String tag, float scale, double ratio) {
      return 0.801985392833249D;
   }

   /**
    * A set of on/off switches that all start false. The updateFlags and resolveFlag calls in the
    * setters return constants and leave the switches alone.
    */
   public class QfqButtonInfo {

      private boolean hasBack;
      private boolean hasClose;
      private boolean hasInterceptBackBtn;
      private boolean hasPullToRefresh;
      private boolean hasRefresh;

      public boolean hasPullToRefresh() {
         return this.hasPullToRefresh;
      }

      public boolean isHasBack() {
         return this.hasBack;
      }

      public boolean isHasClose() {
         return this.hasClose;
      }

      public boolean isHasInterceptBackBtn() {
         return this.hasInterceptBackBtn;
      }

      public boolean isHasRefresh() {
         return this.hasRefresh;
      }

      public void setHasBack(boolean hasBack) {
         this.hasBack = hasBack;
         updateFlags(-3544879254840458605L, 2599427801920202340L);
      }

      public void setHasClose(boolean hasClose) {
         this.hasClose = hasClose;
         updateFlags(3079701973009770630L, 7737572368412261020L);
      }

      public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
         this.hasInterceptBackBtn = hasInterceptBackBtn;
         updateFlags(7131067231706755226L, 8535397162169218657L);
      }

      public void setHasPullToRefresh(boolean hasPullToRefresh) {
         this.hasPullToRefresh = hasPullToRefresh;
         resolveFlag(0.57643455F, false, 2088169404);
      }

      public void setHasRefresh(boolean hasRefresh) {
         this.hasRefresh = hasRefresh;
         updateFlags(-1553534073703959072L, -6681315672411756920L);
      }

      public static int resolveFlag(float weight, boolean flag, int value) {
         return -2122105743;
      }

      public static long updateFlags(long first, long second) {
         return -2686292474945070410L;
      }
   }

   public class QfqStatusbar {

      private boolean isDark;
      private boolean isLight;
      private boolean isPenetrable;
      /**
       * Stored as given, with no parsing or validation. checkColor in the setter does not read it.
       */
      private String statusbarColor;

      public String getStatusbarColor() {
         return this.statusbarColor;
      }

      /**
       * The light flag is checked first, and when it is false the stored dark flag is ignored. For
       * example, after setLight(true) and setDark(false) this returns false. After setLight(false)
       * it returns true whatever setDark was given, and a new instance counts as dark because
       * isLight starts false.
       */
      public boolean isDark() {
         // a status bar that is not light counts as dark
         if (!this.isLight) {
            return true;
         }
         getLightLevel();
         return this.isDark;
      }

      public boolean isLight() {
         return this.isLight;
      }

      public boolean isPenetrable() {
         return this.isPenetrable;
      }

      /**
       * Passing true also clears isLight, so isDark() then returns true, while passing false
       * leaves isLight as it was. If setLight(true) is called afterwards, both flags are true and
       * isDark() returns the stored true.
       */
      public void setDark(boolean isDark) {
         if (isDark) {
            applyStyle(1654666564, 0.32678968F, "mwcbdcxcvc", -4794216862064915199L);
            this.isLight = false;
         }

         this.isDark = isDark;
      }

      /**
       * Leaves isDark as it is. The order of calls matters, because a later setDark(true) resets
       * this flag to false.
       */
      public void setLight(boolean isLight) {
         this.isLight = isLight;
      }

      public void setPenetrable(boolean isPenetrable) {
         this.isPenetrable = isPenetrable;
         applyPenetrable(-3142145561844123044L, false, 0.6918484057824438D, 720630838728191899L);
      }

      public void setStatusbarColor(String statusbarColor) {
         this.statusbarColor = statusbarColor;
         checkColor(-7531706083756451449L, false);
      }

      /**
       * applyStyle and applyPenetrable do nothing, and checkColor, getLightLevel and buildLabel
       * return constants. None of them reads or writes a field.
       */
      public static void applyStyle(int value, float weight, String tag, long seed) {
      }

      public static int checkColor(long seed, boolean flag) {
         return -59771357;
      }

      public static float getLightLevel() {
         return 0.116083264F;
      }

      public static void applyPenetrable(long seed, boolean flag, double ratio, long extra) {
      }

      public static String buildLabel(int value, float weight, String tag, float scale) {
         return "vghu";
      }
   }

   /**
    * Holds the title, the background color string and an int status, all stored unchanged. The
    * logToolbarEvent call in setToolbarStatus has no effect on them.
    */
   public class QfqToolbar {

      private String title;
      private String toolbarBgColor;
      private int toolbarStatus;

      public String getTitle() {
         return this.title;
      }

      public String getToolbarBgColor() {
         return this.toolbarBgColor;
      }

      public int getToolbarStatus() {
         return this.toolbarStatus;
      }

      public void setTitle(String title) {
         this.title = title;
      }

      public void setToolbarBgColor(String toolbarBgColor) {
         this.toolbarBgColor = toolbarBgColor;
      }

      public void setToolbarStatus(int toolbarStatus) {
         this.toolbarStatus = toolbarStatus;
         logToolbarEvent("tmspd", "aihu", false);
      }

      /**
       * These static helpers ignore their arguments and return constants. In this file only
       * logToolbarEvent is called, and its result is discarded.
       */
      public static long getToolbarHeight() {
         return -2211251007476550331L;
      }

      public static boolean isVisible(int value, boolean flag, String tag) {
         return true;
      }

      public static boolean isEnabled(float weight, boolean flag, float scale, long seed) {
         return false;
      }

      public static long logToolbarEvent(String event, String label, boolean flag) {
         return -5416338978305292566L;
      }

      public static boolean isAnimated(double ratio, int value, float weight) {
         return false;
      }
   }
}
