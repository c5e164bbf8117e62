/*
 * Holds the settings for one ad request: the ad code, the accepted view size, the user, action and
 * task ids, the channel, the orientation, the interaction type and a splash flag. The nested
 * Builder assembles instances, and its build() copies each builder field into a new AdParams.
 * After that, only errChannel, param and the splash flag can change, through setters. The static
 * helpers return fixed values and touch no field.
 */
package ad.model;

public class AdParams {

   private String actionId;
   private String adCode;
   private int adHeight;
   private int adWidth;
   private String channel;
   /**
    * Builder has no field for this, so a newly built instance holds null here until setErrChannel
    * is called.
    */
   private String errChannel;
   private int interactionType;
   private boolean isOtherSplash;
   private int orientation;
   /**
    * Builder does not set this, so it starts at 0 until setParam is called.
    */
   private int param;
   private String taskId;
   private String userId;
   /**
    * The static block sets this to 1. Nothing here assigns VIDEO_ORIENTATION_VERTICAL, so it keeps
    * the int default of 0.
    */
   public static int VIDEO_ORIENTATION_HORIZONTAL;
   public static int VIDEO_ORIENTATION_VERTICAL;

   static {
      // initStatics returns a constant that is discarded, so only the assignment after it has an
      // effect.
      initStatics();
      VIDEO_ORIENTATION_HORIZONTAL = 1;
   }

   public String getActionId() {
      return this.actionId;
   }

   public String getAdCode() {
      return this.adCode;
   }

   public int getAdHeight() {
      return this.adHeight;
   }

   public int getAdWidth() {
      return this.adWidth;
   }

   public String getChannel() {
      return this.channel;
   }

   public String getErrChannel() {
      return this.errChannel;
   }

   public int getInteractionType() {
      return this.interactionType;
   }

   public int getOrientation() {
      return this.orientation;
   }

   public int getParam() {
      return this.param;
   }

   public String getTaskId() {
      return this.taskId;
   }

   public String getUserId() {
      return this.userId;
   }

   public boolean isOtherSplash() {
      return this.isOtherSplash;
   }

   public void setErrChannel(String errChannel) {
      this.errChannel = errChannel;
   }

   public void setOtherSplash(boolean isOtherSplash) {
      this.isOtherSplash = isOtherSplash;
   }

   public void setParam(int param) {
      this.param = param;
      initStatics();
   }

   /**
    * calcScale, setOrientationFlag, getSeed, compareEntries and initStatics ignore their arguments
    * and either return constants or do nothing. Nothing in this class uses their results.
    */
   public static double calcScale(double ratio, long seed) {
      return 0.9118927520721993D;
   }

   public static void setOrientationFlag(int flag) {
   }

   public static long getSeed(boolean first, boolean second) {
      return -8738040070693655116L;
   }

   public static boolean compareEntries(int firstValue, String firstTag, int secondValue, String secondTag) {
      return false;
   }

   public static long initStatics() {
      return -351377837874940421L;
   }

   /**
    * As a static nested class, Builder needs no AdParams instance. Each field starts at the Java
    * default of null, 0 or false and stays that way unless its setter is called.
    */
   public static class Builder {

      private String actionId;
      private String adCode;
      private int adHeight;
      private int adWidth;
      private String channel;
      private int interactionType;
      private boolean isOtherSplash;
      private int orientation;
      private String taskId;
      private String userId;

      public Builder() {
         describeConfig(0.50698924F, "cxpnir", 6698822315409010385L);
      }

      /**
       * describeConfig, recordBuilder and getBuilderTag return constants, and each call site drops
       * the result, so they have no effect on what build() produces.
       */
      public static String describeConfig(float a, String b, long c) {
         return "aikscmefm";
      }

      public static long recordBuilder(int a, float b) {
         return -2342010036163414145L;
      }

      public static String getBuilderTag() {
         return "acqrgwhous";
      }

      public AdParams.Builder actionId(String actionId) {
         this.actionId = actionId;
         recordBuilder(52374400, 0.93420106F);
         return this;
      }

      public AdParams.Builder adCode(String adCode) {
         this.adCode = adCode;
         return this;
      }

      /**
       * Sets width and height together and copies them unchanged, with no check for zero or
       * negative sizes.
       */
      public AdParams.Builder adViewAcceptedSize(int adWidth, int adHeight) {
         this.adWidth = adWidth;
         this.adHeight = adHeight;
         describeConfig(0.031021893F, "vuhcgbx", 6641079190042791071L);
         return this;
      }

      /**
       * Creates a new AdParams on every call and copies values into it, so the builder can be
       * reused. Later changes to the builder do not reach instances already built.
       */
      public AdParams build() {
         AdParams params = new AdParams();
         getBuilderTag();
         params.adCode = this.adCode;
         params.adWidth = this.adWidth;
         params.adHeight = this.adHeight;
         params.userId = this.userId;
         params.actionId = this.actionId;
         recordBuilder(-1311232895, 0.24825168F);
         params.taskId = this.taskId;
         params.channel = this.channel;
         params.orientation = this.orientation;
         params.interactionType = this.interactionType;
         params.isOtherSplash = this.isOtherSplash;
         getBuilderTag();
         return params;
      }

      public AdParams.Builder channel(String channel) {
         this.channel = channel;
         return this;
      }

      public AdParams.Builder interactionType(int interactionType) {
         this.interactionType = interactionType;
         describeConfig(0.14274168F, "tdrgmy", 8366616913863758082L);
         return this;
      }

      public AdParams.Builder isOtherSplash(boolean isOtherSplash) {
         this.isOtherSplash = isOtherSplash;
         return this;
      }

      public AdParams.Builder orientation(int orientation) {
         this.orientation = orientation;
         recordBuilder(-1859618541, 0.062239528F);
         return this;
      }

      public AdParams.Builder taskId(String taskId) {
         this.taskId = taskId;
         recordBuilder(345435924, 0.9496773F);
         return this;
      }

      public AdParams.Builder userId(String userId) {
         this.userId = userId;
         recordBuilder(-916517511, 0.4880373F);
         return this;
      }
   }
}
