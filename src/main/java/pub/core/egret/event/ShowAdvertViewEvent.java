/*
 * Describes either showing an ad at a position or closing one, depending on which constructor is
 * used.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {
    public int posX;
    public int posY;
    public int margin;
    public String adCode;
    public String adType;
    /**
     * Only the two-argument constructor sets this, so a show event always carries false.
     */
    public boolean closeAdert;

    /**
     * Show form. `closeAdert` stays false.
     */
    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        this.posX = posX;
        getAdScale("fqrwf");
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        this.adType = adType;
    }

    /**
     * Close form. `posX`, `posY` and `margin` stay 0 and `adCode` stays null, so readers must
     * check `closeAdert` before using them.
     */
    public ShowAdvertViewEvent(boolean closeAdert, String adType) {
        getAdDelay(-5200986034531951152L, 55559551, 821032334, "yvyccpjn");
        this.closeAdert = closeAdert;
        this.adType = adType;
    }

    /**
     * Returns a fixed value for any input. The constructor discards it.
     */
    public static float getAdScale(String unused) {
        return 0.5703894f;
    }

    public static int getAdDelay(long unused, int unused2, int unused3, String unused4) {
        return -1651839353;
    }

    public static boolean isAdVisible(double unused, String unused2, boolean unused3) {
        return false;
    }

    public static String getAdLabel(float unused, double unused2) {
        return "ehcosjuwmo";
    }

    public static void hideAdvert(long unused, double unused2) {}
}
