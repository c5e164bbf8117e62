/*
 * Fills two top-level texts plus optional nested ad config and icon sections from a JSONObject,
 * using its own AdConfig and Icon classes separate from those in AccountDetail. Each field is
 * assigned only when its key is present. Nested objects are created only when their key maps to a
 * JSON object, and icon further requires iconUrl. The logging and label helpers interleaved with
 * parsing return constants and change no fields.
 */
package ad.model.info;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDetail implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    /**
     * Absent keys leave earlier values untouched. Example: {"text1":"a","icon":{}} sets text1 to
     * "a" and leaves text2, adConfig and icon unchanged, because the empty icon object lacks
     * iconUrl.
     */
    public void jsonToObject(JSONObject jsonObject) {
        final String TEXT1_KEY = "text1";
        final String TEXT2_KEY = "text2";
        final String AD_CONFIG_KEY = "adConfig";
        final String ICON_KEY = "icon";

        if (jsonObject.has(TEXT1_KEY)) {
            buildLabel(-1287156598, -7983056493980330220L, 158140267);
            text1 = jsonObject.optString(TEXT1_KEY);
        }

        if (jsonObject.has(TEXT2_KEY)) {
            logTextStep(0.37312788F);
            text2 = jsonObject.optString(TEXT2_KEY);
        }

        if (jsonObject.has(AD_CONFIG_KEY)) {
            logBlockStep(-178153062, true, false, -4097777749863577421L);

            // A value under adConfig that is not a JSON object gives null here, so the section is
            // skipped and adConfig keeps its earlier value.
            JSONObject jsonObject1 = jsonObject.optJSONObject(AD_CONFIG_KEY);
            if (jsonObject1 != null) {
                adConfig = new AdConfig();
                final String TIME_KEY = "time";
                final String AD_CODE_KEY = "adCode";
                final String AD_TYPE_KEY = "adType";

                if (jsonObject1.has(TIME_KEY)) {
                    logTextStep(0.6505785F);
                    adConfig.time = jsonObject1.optInt(TIME_KEY);
                }

                if (jsonObject1.has(AD_CODE_KEY)) {
                    adConfig.adCode = jsonObject1.optString(AD_CODE_KEY);
                }

                // optInt gives 0 for a value that is not a number or numeric string, which looks
                // the same as an absent key on a fresh AdConfig.
                if (jsonObject1.has(AD_TYPE_KEY)) {
                    logTextStep(0.068612576F);
                    adConfig.adType = jsonObject1.optInt(AD_TYPE_KEY);
                }
            }
        }

        logTextStep(0.26662183F);

        if (jsonObject.has(ICON_KEY)) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(ICON_KEY);

            final String ICON_URL_KEY = "iconUrl";

            if (jsonObject1 != null && jsonObject1.has(ICON_URL_KEY)) {
                icon = new Icon();
                icon.iconUrl = jsonObject1.optString(ICON_URL_KEY);
            }
        }

        logBlockStep(-977044003, true, false, -4076974044259853093L);
    }

    public static int logBlockStep(int blockNo, boolean blockIsValid, boolean currentStream, long blockHash) {
        return -1015534473;
    }

    public static long logTextStep(float textNo) {
        return -7614475984045214043L;
    }

    public static String buildLabel(int start, long end, int step) {
        return "kmgeerplh";
    }

    /**
     * Holds the three ad settings read from the nested adConfig object; its fields are public and
     * assigned directly by jsonToObject.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static void resetConfig() {}

        public static int resolveType(long start, float end) {
            return -2108756080;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static double computeIconScale(long start, String end, boolean isHyper, double baseScale) {
            return 0.578594504214274;
        }

        public static void resetIcon() {}

        public static float iconAlpha(boolean hash) {
            return 0.20909142F;
        }

        public static int iconPriority(double scale) {
            return -1236037484;
        }

        public static void applyIconSize(String name, int size) {}
    }

    /**
     * jsonToObject never creates or fills a TextInfo; its public fields default to 0 and null, and
     * its static helpers return constants.
     */
    public static class TextInfo implements Serializable {

        public static long defaultTimeout() {
            return -774397003491341340L;
        }

        public static String formatTextLabel(double runId, long timestamp, boolean onUpdate) {
            return "mmuctknbkq";
        }

        public static boolean isEnabledFlag(boolean incorrectIsFlag) {
            return true;
        }

        public static String describeText(double random, boolean flag) {
            return "xjqrxyw";
        }

        public int number;
        public String unit;

        public static double computeRatio(float description, double scale, int threshold) {
            return 0.1277412916627968;
        }
    }
}
