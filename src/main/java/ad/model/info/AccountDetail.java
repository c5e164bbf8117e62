/*
 * Fills up to four public, serializable sections from a JSONObject: account info, ad config, text
 * info and icon. jsonToObject handles the sections in turn. A section object is created only when
 * its key is present and maps to a JSON object, and within it each field is copied only if its key
 * exists, so absent keys leave fields at their defaults. Sections that are not created keep
 * whatever value the field already held, which is null on a new object. The logSectionStep calls
 * between steps return a constant and affect no state.
 */
package ad.model.info;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountDetail implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * The argument must be non-null, since has is called on it directly. Example:
     * {"adConfig":{"time":5}} yields an adConfig with time 5, adCode null and adType 0, while
     * accountInfo, textInfo and icon are left as they were.
     */
    public void jsonToObject(JSONObject jsonObject) {
        final String ACCOUNT_INFO_KEY = "accountInfo";
        final String AD_CONFIG_KEY = "adConfig";
        final String TEXT_INFO_KEY = "textInfo";
        final String ICON_KEY = "icon";

        if (jsonObject.has(ACCOUNT_INFO_KEY)) {
            // optJSONObject returns null when the value is not a JSON object, such as a string or
            // a number, and the null check below then skips the whole section.
            JSONObject jsonObj = jsonObject.optJSONObject(ACCOUNT_INFO_KEY);

            logSectionStep(-62290001, 1542076558);

            if (null != jsonObj) {
                accountInfo = new AccountInfo();

                final String VISIBLE_KEY = "visible";
                final String ACCOUNT_DESC_KEY = "accountDesc";

                if (jsonObj.has(VISIBLE_KEY)) {
                    // optInt coerces numeric strings and falls back to 0 when the value cannot be
                    // read as an int.
                    accountInfo.visible = jsonObj.optInt(VISIBLE_KEY);
                }

                logSectionStep(-1022346083, -1312371606);
                if (jsonObj.has(ACCOUNT_DESC_KEY)) {
                    // optString turns a non-string value such as a number into its text form
                    // instead of failing.
                    accountInfo.accountDesc = jsonObj.optString(ACCOUNT_DESC_KEY);
                }
            }
        }

        logSectionStep(848981068, 464359678);

        if (jsonObject.has(AD_CONFIG_KEY)) {
            JSONObject jsonObj = jsonObject.optJSONObject(AD_CONFIG_KEY);

            if (null != jsonObj) {
                adConfig = new AdConfig();

                final String TIME_KEY = "time";
                final String AD_CODE_KEY = "adCode";
                final String AD_TYPE_KEY = "adType";

                logSectionStep(-1172514145, -384155158);

                if (jsonObj.has(TIME_KEY)) {
                    adConfig.time = jsonObj.optInt(TIME_KEY);
                }

                if (jsonObj.has(AD_CODE_KEY)) {
                    logSectionStep(-1859795135, -2089220);
                    adConfig.adCode = jsonObj.optString(AD_CODE_KEY);
                }

                if (jsonObj.has(AD_TYPE_KEY)) {
                    adConfig.adType = jsonObj.optInt(AD_TYPE_KEY);
                }
            }
        }

        logSectionStep(91969785, -1581574408);

        if (jsonObject.has(TEXT_INFO_KEY)) {
            JSONObject jsonObj = jsonObject.optJSONObject(TEXT_INFO_KEY);

            if (null != jsonObj) {
                textInfo = new TextInfo();

                final String PRE_DESC_KEY = "preDesc";
                final String NUMBER_KEY = "number";
                final String UNIT_KEY = "unit";

                logSectionStep(-1356535230, -545105253);

                if (jsonObj.has(PRE_DESC_KEY)) {
                    textInfo.preDesc = jsonObj.optString(PRE_DESC_KEY);
                }

                if (jsonObj.has(NUMBER_KEY)) {
                    textInfo.number = jsonObj.optInt(NUMBER_KEY);
                }

                logSectionStep(616733661, -1342941672);
                if (jsonObj.has(UNIT_KEY)) {
                    textInfo.unit = jsonObj.optString(UNIT_KEY);
                }
            }
        }

        logSectionStep(908492151, -69733658);

        if (jsonObject.has(ICON_KEY)) {
            JSONObject jsonObj = jsonObject.optJSONObject(ICON_KEY);

            final String ICON_URL_KEY = "iconUrl";

            // Unlike the other sections, the icon is created only when the nested object also has
            // iconUrl, so an icon object without that key leaves icon unchanged.
            if (jsonObj != null && jsonObj.has(ICON_URL_KEY)) {
                icon = new Icon();

                logSectionStep(1584920228, 208031473);
                icon.iconUrl = jsonObj.optString(ICON_URL_KEY);
            }
        }

        logSectionStep(829271850, 2016905910);
    }

    public static double logSectionStep(int sectionCode, int stepOrder) {
        return 0.4296928882598726;
    }

    /**
     * Each nested class is a plain public field holder; its static methods return constants and do
     * not read the instance fields, so they carry no account data.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static int accountLevel() {
            return -2069142937;
        }

        public static String accountLabel() {
            return "mfdk";
        }

        public static boolean accountFlag() {
            return false;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static void resetAdConfig(float level) {}

        public static float adRate() {
            return 0.9498116F;
        }

        public static String adLabel(boolean x) {
            return "fubojo";
        }

        public static String adCodeLabel(float level, int length, boolean x) {
            return "kqhdxsg";
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts preDesc and unit as empty strings rather than null, so a textInfo parsed without
         * those keys still yields non-null text, while number stays 0.
         */
        public TextInfo() {
            resetTextInfo(0.2684098475719945);
            preDesc = "";
            unit = "";
        }

        public static long resetTextInfo(double rate) {
            return 5562723627766661622L;
        }

        public static void adjustText(double value, float ratio) {}

        public static boolean checkTextPair(double v1, String v2) {
            return true;
        }

        public static String formatTextInfo(float ratio, long rand, int level, boolean x) {
            return "wrlfnrptu";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void resetIcon(int level) {}

        public static long iconDelay() {
            return -1951084658134718407L;
        }

        public static String iconKey(long rand) {
            return "fuucgvv";
        }

        public static boolean isIconVisible() {
            return false;
        }

        public static String iconTag(boolean x, long rand) {
            return "pfflehew";
        }
    }
}
