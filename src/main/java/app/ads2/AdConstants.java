/*
 * Holds integer error codes and Chinese error messages as public constants, plus a few static
 * helpers that ignore their arguments and return fixed values. Nothing here pairs a code with a
 * text, so each caller decides which code goes with which message. The helpers keep no state and
 * do no work besides returning the literal shown.
 */
package app.ads2;

public class AdConstants {

    /**
     * Each code constant's name repeats its value, so changing a value means renaming the constant
     * too, or every call site will read as the old number.
     */
    public static final int ERROR_CODE_12500 = 12500;
    public static final String ERROR_TEXT_1 = "插全屏广告异常";
    public static final String ERROR_TEXT_2 = "启动图容器必须可见";
    public static final String ERROR_TEXT_3 = "插屏广告异常";
    public static final int ERROR_CODE_1100 = 1100;
    public static final int ERROR_CODE_2301 = 2301;
    public static final int ERROR_CODE_2100 = 2100;
    public static final int ERROR_CODE_5400 = 5400;
    public static final int ERROR_CODE_9100 = 9100;
    public static final String ERROR_TEXT_4 = "渲染方式异常";
    public static final int ERROR_CODE_8100 = 8100;
    public static final int ERROR_CODE_3100 = 3100;
    public static final int ERROR_CODE_11100 = 11100;
    public static final String ERROR_TEXT_5 = "启动图异常";
    public static final int ERROR_CODE_3300 = 3300;
    public static final int ERROR_CODE_11600 = 11600;
    /**
     * Same text as ERROR_TEXT_4 and ERROR_TEXT_9, but declared as a separate constant, so each can
     * be changed on its own while they currently compare equal.
     */
    public static final String ERROR_TEXT_6 = "渲染方式异常";
    public static final int ERROR_CODE_1000 = 1000;
    public static final int ERROR_CODE_8400 = 8400;
    public static final int ERROR_CODE_3301 = 3301;
    public static final int ERROR_CODE_66 = 66;
    public static final int ERROR_CODE_258 = 258;
    public static final int ERROR_CODE_12100 = 12100;
    public static final int ERROR_CODE_3001 = 3001;
    public static final String ERROR_TEXT_7 = "激励视频异常";
    public static final int ERROR_CODE_5800 = 5800;
    public static final String ERROR_TEXT_8 = "banner广告异常";
    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_3200 = 3200;
    public static final int ERROR_CODE_11200 = 11200;
    public static final int ERROR_CODE_12300 = 12300;
    public static final String ERROR_TEXT_9 = "渲染方式异常";
    public static final int ERROR_CODE_1400 = 1400;
    public static final int ERROR_CODE_11500 = 11500;
    public static final int ERROR_CODE_257 = 257;
    public static final String ERROR_TEXT_10 = "全屏广告异常";
    public static final int ERROR_CODE_11400 = 11400;
    public static final String ERROR_TEXT_11 = "填充成功，展示失败";
    public static final int ERROR_CODE_65 = 65;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_11300 = 11300;
    public static final int ERROR_CODE_2400 = 2400;
    public static final int ERROR_CODE_2200 = 2200;
    public static final int ERROR_CODE_3000 = 3000;
    public static final String ERROR_TEXT_12 = "广告平台出错";
    public static final int ERROR_CODE_3400 = 3400;
    public static final String ERROR_TEXT_13 = "应用下载异常";
    public static final int ERROR_CODE_2201 = 2201;
    public static final int ERROR_CODE_2300 = 2300;
    public static final int ERROR_CODE_2000 = 2000;
    public static final int ERROR_CODE_12000 = 12000;
    public static final int ERROR_CODE_5300 = 5300;
    public static final int ERROR_CODE_8000 = 8000;
    public static final int ERROR_CODE_9400 = 9400;
    public static final int ERROR_CODE_11000 = 11000;
    public static final String ERROR_TEXT_14 = "信息流异常";
    public static final int ERROR_CODE_5200 = 5200;
    public static final int ERROR_CODE_12400 = 12400;




    /**
     * Returns the same float for every width, height and density, since none of the inputs is
     * read.
     */
    public static float scaleFactor(int widthW,int heightH,float pixelDensity) {
        return 0.4703865F;
    }
    /**
     * The body is empty, so calling this has no effect on anything.
     */
    public static void logValue(float valueX) {
    }
    /**
     * Answers true for any key and timestamp, including a null key.
     */
    public static boolean isEnabledFor(String key,long timestamp) {
        return true;
    }
    /**
     * Returns the same int whatever the flags, mode or name are.
     */
    public static int resolveMode(boolean first,boolean second,int mode,String name) {
        return 396076359;
    }
    /**
     * Returns a fixed long; seed, text, offset and length are never read, so offset and length are
     * not checked against the text.
     */
    public static long computeHash(int seed,String text,int offset,int length) {
        return -8791384435580426922L;
    }
}
