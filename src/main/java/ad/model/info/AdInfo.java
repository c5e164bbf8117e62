/*
 * Holds one ad's settings read from a JSON object, with small nested holders for its buttons and
 * bounce behaviour. jsonToObject copies each known key only when that key is present, so keys the
 * JSON leaves out keep their current values, and a second call merges over the first instead of
 * resetting it. Every type here implements Serializable, so a filled instance can be written out
 * whole with Java serialization.
 */
package ad.model.info;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable{

    public String actionId;
    public String adCode;
    public String channel;
    public String taskId;
    public String desc;
    public String fromUrl;
    public String iconUrl;
    /**
     * Int flags and counts are read with optInt and stay 0 when the key never appears.
     */
    public int adType;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;


    public String title;
    public String coinDesc;
    public String rewardUnit;
    public String rewardCount;
    public int hasReward;
    public int noCache;
    /**
     * Starts at 0, so interception is on unless the JSON sets this flag to 1.
     */
    public int noIntercept;//是否使用全部拦截

    /**
     * Setting noIntercept to 0 matches the Java default, so a fresh instance has every String
     * field null and every int 0.
     */
    public AdInfo() {
        super();
        noIntercept = 0;//默认都走拦截
    }


    /**
     * json must not be null, since the first has call would throw a NullPointerException; each key
     * is checked with has first so that missing keys never overwrite earlier values.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has("iconUrl")) {
            iconUrl = json.optString("iconUrl");
        }
        if (json.has("noIntercept")) {
            // optInt gives 0 for a value it cannot read as a number, which keeps interception on.
            noIntercept = json.optInt("noIntercept");//0：走拦截；1：不走拦截
        }
        if (json.has("fromUrl")) {
            fromUrl = json.optString("fromUrl");
        }
        if (json.has("title")) {
            title = json.optString("title");
        }
        if (json.has("hasReward")) {
            hasReward = json.optInt("hasReward");
        }
        if (json.has("desc")) {
            desc = json.optString("desc");
        }
        if (json.has("rewardUnit")) {
            rewardUnit = json.optString("rewardUnit");
        }
        if (json.has("rewardCount")) {
            rewardCount = json.optString("rewardCount");
        }
        if (json.has("adCode")) {
            adCode = json.optString("adCode");
        }
        if (json.has("channel")) {
            channel = json.optString("channel");
        }
        if (json.has("taskId")) {
            taskId = json.optString("taskId");
        }
        if (json.has("actionId")) {
            actionId = json.optString("actionId");
        }
        if (json.has("adType")) {
            adType = json.optInt("adType");
        }
        if (json.has("coinDesc")) {
            coinDesc = json.optString("coinDesc");
        }
        if (json.has("noCache")) {
            noCache = json.optInt("noCache");
        }

        // If the key holds something other than a JSON object, optJSONObject returns null and the
        // old topButtonInfo is kept. Otherwise a new instance replaces it, so sub-keys this JSON
        // omits go back to 0 or null instead of merging with the previous button.
        if (json.has("topButtonInfo")) {
            JSONObject obj = json.optJSONObject("topButtonInfo");
            if (obj != null) {
                topButtonInfo = new TopButtonInfo();
                if (obj.has("multipleCount")) {
                    topButtonInfo.multipleCount = obj.optInt("multipleCount");
                }
                if (obj.has("text")) {
                    topButtonInfo.text = obj.optString("text");
                }
                if (obj.has("data")) {
                    topButtonInfo.data = obj.optString("data");
                }
                if (obj.has("isVideo")) {
                    topButtonInfo.isVideo = obj.optInt("isVideo");
                }
            }
        }
        // Same replace-or-keep rule as topButtonInfo: for example {"closeButton":{"time":3}}
        // yields a new CloseButton with time 3, visible 0 and data null.
        if (json.has("closeButton")) {

            JSONObject obj = json.optJSONObject("closeButton");
            if (obj != null) {
                closeButton = new CloseButton();
                if (obj.has("visible")) {
                    closeButton.visible = obj.optInt("visible");
                }
                if (obj.has("time")) {
                    closeButton.time = obj.optInt("time");
                }
                if (obj.has("data")) {
                    closeButton.data = obj.optString("data");
                }
            }

        }

        if (json.has("topCloseButton")) {

            JSONObject obj = json.optJSONObject("topCloseButton");
            if (obj != null) {
                topCloseButton = new TopCloseButton();
                if (obj.has("time")) {
                    topCloseButton.time = obj.optInt("time");
                }
                if (obj.has("data")) {
                    topCloseButton.data = obj.optString("data");
                }
            }

        }

        if (json.has("extraButton")) {
            JSONObject obj = json.optJSONObject("extraButton");
            if (obj != null) {
                extraButton = new ExtraButton();
                if (obj.has("data")) {
                    extraButton.data = obj.optString("data");
                }
                if (obj.has("text")) {
                    extraButton.text = obj.optString("text");
                }
            }
        }

        if (json.has("bottomButtonInfo")) {
            JSONObject obj = json.optJSONObject("bottomButtonInfo");
            if (obj != null) {
                bottomButtonInfo = new BottomButtonInfo();
                if (obj.has("text")) {
                    bottomButtonInfo.text = obj.optString("text");
                }
                if (obj.has("data")) {
                    bottomButtonInfo.data = obj.optString("data");
                }
                // optInt also reads numeric strings, so "time":"5" gives 5 while "time":"abc"
                // gives 0.
                if (obj.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = obj.optInt("hasTimer");
                }
                if (obj.has("time")) {
                    bottomButtonInfo.time = obj.optInt("time");
                }
                if (obj.has("text1")) {
                    bottomButtonInfo.text1 = obj.optString("text1");
                }
                if (obj.has("text2")) {
                    bottomButtonInfo.text2 = obj.optString("text2");
                }
            }
        }

        // A present bounceAdInfo object always yields a new instance, even if it is empty, so
        // callers can test for null to see whether the JSON had one.
        if (json.has("bounceAdInfo")) {
            JSONObject obj = json.optJSONObject("bounceAdInfo");
            if (obj != null) {
                bounceAdInfo = new BounceAdInfo();
                if (obj.has("noCode")) {
                    bounceAdInfo.noCode = obj.optInt("noCode");
                }
                if (obj.has("delay")) {
                    bounceAdInfo.delay = obj.optInt("delay");
                }
            }
        }
    }


    /**
     * Its fields are filled only by jsonToObject here, and any sub-key the JSON omits stays at its
     * default.
     */
    public static class TopButtonInfo implements Serializable {

        public int multipleCount;
        public int isVideo;
        public String text;
        public String data;

        public TopButtonInfo() {}

    }


    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;


        public CloseButton() {
        }

    }

    public static class TopCloseButton implements Serializable {

        public int time;
        public String data;

    }

    public static class ExtraButton implements Serializable {

        public String data;
        public String text;

    }

    /**
     * This is an inner class, not a static one, so each instance holds a reference to its
     * enclosing AdInfo. It can only be created from an AdInfo instance, as jsonToObject does, and
     * serializing one also serializes that AdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public int hasTimer;
        public int time;
        public String data;
        public String text;
        public String text1;
        public String text2;
    }

    /**
     * Also an inner class, so it carries the same tie to its enclosing AdInfo as BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }
}
