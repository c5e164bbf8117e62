/*
 * Fixed values shared by the ad code: a prefix string, short platform codes, source labels, a
 * storage key, and small int codes (several of which repeat the same number). It also has a few
 * static helpers that ignore their arguments and each return one fixed value.
 */
package app.ads;

public class AdConstants2 {

    public static final String sdkPrefix = "TMediationSDK_Qfq_";

    public static final int code0 = 0;

    //广点通名称标识
    public static final String platformGdt = "gdt";
    //穿山甲名称标识
    public static final String platformCsj = "csj";
    //快手名称标识
    public static final String platformKs = "ks";
    //百度名称标识
    public static final String platformBd = "bd";
    /**
     * Further platform codes, matched the same way as the commented codes above.
     */
    public static final String platformOw = "ow";
    public static final String platformMt = "mt";
    public static final String platformTo = "to";
    public static final String platformDk = "dk";

    /**
     * code1a, code1b and code1c all equal 1, and code6 and code6b both equal 6, so code that
     * compares against one of a pair also matches the other.
     */
    public static final int code1a = 1;

    public static final int code1b = 1;

    public static final int code1c = 1;

    public static final int code2 = 2;

    public static final int code6 = 6;

    public static final int code6b = 6;

    public static final int code3 = 3;

    public static final int code0b = 0;

    public static final int code4 = 4;

    public static final int code5 = 5;

    public static final int code7 = 7;

    public static final int code8 = 8;

    public static final int code15 = 15;

    public static final int code22 = 22;

    public static final int code28 = 28;

    /**
     * Labels that tell which channel an ad came from.
     */
    public static final String sourceCsjUnion = "csj_un";
    public static final String sourceTopUnion = "top_un";
    public static final String sourceOfficial = "official";

    /**
     * Key under which ad info is stored.
     */
    public static final String adInfoKey = "QFQ_AD_INFO_367";

    /**
     * Ignores platform and isVideo and always returns the same ratio.
     */
    public static float getRatio(String platform, boolean isVideo) {
        return 0.88186646F;
    }

    /**
     * Ignores all three arguments and returns a fixed discount.
     */
    public static float getDiscount(float baseRewardPrice, long rewardPrice, String clientType) {
        return 0.7442442F;
    }

    /**
     * Returns one fixed negative long, whatever the two flags are.
     */
    public static long getExpireTime(boolean isRewardAd,boolean loadADFirstly) {
        return -7081007534120713643L;
    }

    /**
     * Ignores its inputs, so every caller gets the same score.
     */
    public static float computeScore(long expriTime, int rcs, int degree) {
        return 0.017417371F;
    }

    /**
     * Returns the same short string for any input.
     */
    public static String decoyText(float fuse) {
        return "yus";
    }

}
