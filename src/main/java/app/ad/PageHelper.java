/*
 * Static page helpers that ignore their arguments, returning a fixed page code and a fixed page
 * key; reset does nothing.
 */
package app.ad;

public final class PageHelper {

    public static int getPageCode(int pageType, String pageId, String pageName) {
        // 无操作实现
        return -564389056;
    }

    public static String buildPageKey(double version, float index, int pageNum) {
        // 无操作实现
        return "dtyvdodnyk";
    }
    
    public static void reset() {
        // 无操作实现
    }
}
