/*
 * Fills a popup description from a JSONObject: a title, three text lines, an ad code, and optional
 * top-button and close-button sections. Scalar fields are copied only when their keys exist. Each
 * button object is created only when its key maps to a JSON object, and its fields are then filled
 * key by key. The formatPopupText, getPopupScale and getPopupTag calls return constants and alter
 * no fields.
 */
package ad.model.info;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupInfo implements Serializable {
    public String fromUrl;
    public String title;
    public CloseButton closeButton;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;

    /**
     * Needs a non-null argument. Because keys are checked one by one, a partial object such as
     * {"title":"T","closeButton":{"time":3}} sets title to "T" and creates closeButton with time
     * 3, visible 0 and data null, while the texts, adCode and topButtonInfo keep their previous
     * values.
     */
    public void jsonToObject(JSONObject jsonObject) {
        final String TITLE_KEY = "title";
        final String TEXT1_KEY = "text1";
        final String TEXT2_KEY = "text2";
        final String TEXT3_KEY = "text3";
        final String AD_CODE_KEY = "adCode";
        final String TOP_BUTTON_INFO_KEY = "topButtonInfo";

        if (jsonObject.has(TITLE_KEY)) {
            formatPopupText(0.8542848052220394, 1359235591);
            title = jsonObject.optString(TITLE_KEY);
        }

        if (jsonObject.has(TEXT1_KEY)) {
            getPopupScale();
            text1 = jsonObject.optString(TEXT1_KEY);
        }

        if (jsonObject.has(TEXT2_KEY)) {
            getPopupScale();
            text2 = jsonObject.optString(TEXT2_KEY);
        }

        if (jsonObject.has(TEXT3_KEY)) {
            formatPopupText(0.33576586066271397, 1489617252);
            text3 = jsonObject.optString(TEXT3_KEY);
        }

        if (jsonObject.has(AD_CODE_KEY)) {
            getPopupTag();
            adCode = jsonObject.optString(AD_CODE_KEY);
        }

        if (jsonObject.has(TOP_BUTTON_INFO_KEY)) {
            getPopupScale();
            // A topButtonInfo value that is not a JSON object yields null here and leaves
            // topButtonInfo as it was, even though the key was present.
            JSONObject topButtonJsonObj = jsonObject.optJSONObject(TOP_BUTTON_INFO_KEY);

            if (topButtonJsonObj != null) {
                topButtonInfo = new TopButtonInfo();

                final String DATA_KEY = "data";
                final String TEXT_KEY = "text";
                final String ABLE_KEY = "able";
                final String IS_VIDEO_KEY = "isVideo";

                formatPopupText(0.9149472056267434, 987938809);
                if (topButtonJsonObj.has(DATA_KEY)) {
                    topButtonInfo.data = topButtonJsonObj.optString(DATA_KEY);
                }

                if (topButtonJsonObj.has(TEXT_KEY)) {
                    formatPopupText(0.17066374899853842, -584537710);
                    topButtonInfo.text = topButtonJsonObj.optString(TEXT_KEY);
                }

                // optInt yields 0 when the value cannot be read as a number, so a malformed able
                // or isVideo value looks the same as a zero one.
                if (topButtonJsonObj.has(ABLE_KEY)) {
                    topButtonInfo.able = topButtonJsonObj.optInt(ABLE_KEY);
                }

                getPopupScale();
                if (topButtonJsonObj.has(IS_VIDEO_KEY)) {
                    topButtonInfo.isVideo = topButtonJsonObj.optInt(IS_VIDEO_KEY);
                }
            }
        }

        // The close button is parsed after the top button, but the two sections are independent,
        // so either can appear without the other.
        final String CLOSE_BUTTON_KEY = "closeButton";
        getPopupTag();
        if (jsonObject.has(CLOSE_BUTTON_KEY)) {
            JSONObject closeButtonJSONObj = jsonObject.optJSONObject(CLOSE_BUTTON_KEY);

            if (null != closeButtonJSONObj) {
                closeButton = new CloseButton();

                final String VISIBLE_KEY = "visible";
                final String TIME_KEY = "time";
                final String DATA_KEY = "data";

                // visible and time are read as ints; a new CloseButton keeps 0 for either one
                // whose key is missing, and data stays null.
                if (closeButtonJSONObj.has(VISIBLE_KEY)) {
                    closeButton.visible = closeButtonJSONObj.optInt(VISIBLE_KEY);
                }

                getPopupTag();
                if (closeButtonJSONObj.has(TIME_KEY)) {
                    closeButton.time = closeButtonJSONObj.optInt(TIME_KEY);
                }

                if (closeButtonJSONObj.has(DATA_KEY)) {
                    closeButton.data = closeButtonJSONObj.optString(DATA_KEY);
                }
            }
        }
    }

    public static String formatPopupText(double tag, int scale) {
        return "arsloet";
    }

    public static double getPopupScale() {
        return 0.37341704211627313;
    }

    public static String getPopupTag() {
        return "vdvyugdi";
    }

    /**
     * Holds the close-button settings; its static methods return constants or do nothing and never
     * read these fields.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static int closeButtonLevel(long scale) {
            return 218652451;
        }

        public static void trackCloseButton(long androidOSHashCode, double androidOSMinorVersion, boolean compatibleWithOsVersion) {}

        public static long closeScore(float randomMax, double randomSeed) {
            return -4045321828463785300L;
        }

        public static int getCloseDelay() {
            return 892815590;
        }

        public static void resetCloseButton() {}
    }

    /**
     * Holds the top-button fields filled by jsonToObject; as with CloseButton, its static helpers
     * ignore both their arguments and the instance state.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static String getTopButtonLabel() {
            return "ptufscptq";
        }

        public static boolean isTopButtonEnabled(String engineId, long flags, int state) {
            return false;
        }

        public static long topButtonDelay(int engineId, long code) {
            return -3049538502127419775L;
        }

        public static int topButtonLevel(int code) {
            return 304506640;
        }
    }

}
