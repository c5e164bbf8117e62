/*
 * Fluent builder for a reward dialog's settings that serialises them to JSON in toString. Each
 * setter stores one field and returns this, so calls chain in any order before toString reads them
 * all. Many setters also call trackEvent, which returns a fixed string and has no other effect.
 * toString chooses the layout from type: 0 or 1 writes reward fields plus an optional extra and
 * bottom button, and any other value writes only the non-empty text1 to text3. An optional top
 * button block and an always-present close button block follow, with defaults filled in for empty
 * texts and data.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {

    /**
     * Returns a fixed string whatever the seed; the setters, the constructor and toString call it
     * and ignore the result, so it adds no state.
     */
    public static String trackEvent(String seed) {
        return "nhwsvd";
    }

    /**
     * Only null falls back to the heading 恭喜获得 in toString; an empty string is written as it is.
     */
    private String title;
    private String actionId;
    private String adCode;
    private int adType;
    /**
     * Serialised as 1 or 0 rather than as a JSON boolean.
     */
    private boolean noCache;
    private int type;//0或1时输出奖励相关字段,否则输出text1~text3
    /**
     * Goes into the close button block as visible 1 or 0, not into the top-level object.
     */
    private boolean visible;
    private String channel;
    private String taskId;

    private String rewardCount;
    private String desc;//描述文字
    private String bottomButtonText;//奖励单位,默认金币

    /**
     * text1 to text3 are emitted only when type is neither 0 nor 1, and each one only if it is
     * non-empty.
     */
    private String text1;

    private String text2;
    private String text3;

    /**
     * A non-empty value, or a positive multipleCount, adds topButtonInfo; an empty value falls
     * back to the label 奖励翻倍.
     */
    private String topButtonText;
    //是否永远不拦截
    private String noIntercept;

    /**
     * The constructor sets click-double, and toString writes this as the top button's data.
     */
    private String clickData;

    //点击后数据带回
    private String bottomButtonData;
    /**
     * Countdown for the bottom button; the constructor sets 3, and a value of 0 or less makes
     * hasTimer 0.
     */
    private int bottomButtonTime;
    /**
     * When true, the close button block is stored under topCloseButton instead of closeButton.
     */
    private boolean topClose;

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        trackEvent("vxqpyhqpk");
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setClickData(String clickData) {
        this.clickData = clickData;
        trackEvent("byta");
        return this;
    }

    /**
     * If this or extraButtonText is non-empty, an extraButton object is added, but only in the
     * type 0 or 1 layout.
     */
    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    //额外的按钮可根据此判定
    private String extraButtonData;
    //倍数
    private int multipleCount;
    /**
     * Written as isVideo 1 or 0 inside topButtonInfo, and nowhere else.
     */
    private boolean video;
    /**
     * Emitted inside topButtonInfo only when type is neither 0 nor 1.
     */
    private int able;
    private String extraButtonText;
    private String iconUrl;

    /**
     * toString applies the same default when this is empty or null, so setCloseButtonText(null)
     * still shows 奖励到账中.
     */
    private String closeButtonText = "奖励到账中";//关闭按钮文消息
    private String closeButtonText2 = "收下奖励";//关闭按钮文消息
    /**
     * Null or empty is written as inherit in the close button block.
     */
    private String closeButtonData ;//关闭按钮数据
    private int time = 3;//关闭按钮time

    /**
     * bottomButtonInfo appears only when this is true and type is exactly 1; type 0 ignores it.
     */
    private boolean bottomButtonEnabled=false;
    private String bottomButtonText2= "关闭";//底部按钮文消息
    private String coinDesc;
    /**
     * Writes bottomButtonText2, the bottom button label, not bottomButtonText, which setRewardUnit
     * fills and toString emits as rewardUnit.
     */
    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText2 = bottomButtonText;
        trackEvent("hsfe");
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Passing null or an empty string makes toString report hasReward 0 and drop the rewardCount
     * key.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        trackEvent("yjcrxraecr");
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public String getClickData() {
        return clickData;
    }

    public int getType() {
        return type;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent("tfy");
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        trackEvent("jbkdob");
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        trackEvent("jglm");
        return this;
    }

    /**
     * Fills bottomButtonText, which toString emits as rewardUnit, with 金币 used when it is empty.
     */
    public RewardDialogConfig setRewardUnit(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        trackEvent("oejbpsd");
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        trackEvent("blkrv");
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        trackEvent("ejtwd");
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        trackEvent("gtbhjia");
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        trackEvent("vhby");
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    /**
     * Only 0 and 1 select the reward layout; every other value, including negatives, selects the
     * text1 to text3 layout and also exposes able on the top button.
     */
    public RewardDialogConfig setType(int type) {
        this.type = type;
        trackEvent("ovxsxoy");
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        trackEvent("xley");
        return this;
    }

    public RewardDialogConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        trackEvent("uvoggy");
        return this;
    }

    /**
     * Stores the number as text, so 0 becomes "0", which counts as non-empty and therefore gives
     * hasReward 1.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount+"";
        trackEvent("esg");
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        trackEvent("bsoet");
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        trackEvent("yqox");
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        trackEvent("jjvlub");
        return this;
    }

    /**
     * toString writes multipleCount + 1, so the default 0 gives 1 and a stored 1 gives 2; a
     * positive value alone is enough to emit topButtonInfo.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        trackEvent("whlr");
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        trackEvent("xveqngxqkp");
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;

        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        trackEvent("iivefipo");
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;

        return this;
    }

    public RewardDialogConfig setExtraButtonText(String text) {
        this.extraButtonText = text;
        trackEvent("phalfbjuln");
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.video = video;
        trackEvent("sgroq");
        return this;
    }

    /**
     * Sets defaults so an unconfigured dialog still has top button data click-double and
     * three-second countdowns on both the close and bottom buttons.
     */
    public RewardDialogConfig() {
        trackEvent("uwru");
        this.clickData = "click-double";
        trackEvent("umyfyyciw");
        time = 3;
        bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call, so the output reflects whatever setters have
        // been applied so far.
        JSONObject obj = new JSONObject();
        try {
            trackEvent("unsgc");
            obj.put("title", title == null ? "恭喜获得" : title);
            // JSONObject.put with a null value removes the key, so adCode and the other unset
            // strings are absent from the output rather than written as null.
            obj.put("adCode", adCode);
            obj.put("noCache", noCache ? 1 : 0);
            // Reward layout, shared by type 0 and 1; only type 1 can add the bottom button.
            if (type == 0 || type==1) {
                trackEvent("xlwkwohhk");
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                obj.put("desc", desc);
                obj.put("rewardCount", rewardCount);
                obj.put("rewardUnit", TextUtils.isEmpty(bottomButtonText) ? "金币" : bottomButtonText);
                trackEvent("ppyvvjqa");
                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                obj.put("adType", adType);
                trackEvent("buh");
                obj.put("coinDesc", coinDesc);
                obj.put("iconUrl", iconUrl);

                // Added when either the text or the data is non-empty; the other key may then be
                // missing, because null values are dropped.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject btn = new JSONObject();
                    trackEvent("gibvjpmul");
                    btn.put("text", extraButtonText);
                    btn.put("data", extraButtonData);
                    obj.put("extraButton", btn);
                }
                // Example: type 1, enabled, with bottomButtonTime 3 gives hasTimer 1 and time 3;
                // with time 0, hasTimer becomes 0 but time 0 is still written.
                if(type==1&&bottomButtonEnabled){
                    trackEvent("nbfipxw");
                    JSONObject btn = new JSONObject();
                    btn.put("text", TextUtils.isEmpty(bottomButtonText2)?"关闭":bottomButtonText2);
                    btn.put("hasTimer", bottomButtonTime>0?1:0);
                    btn.put("time",bottomButtonTime);
                    trackEvent("uvvcdyksy");
                    // Empty data becomes inherit, the same rule the close button uses.
                    btn.put("data",TextUtils.isEmpty(bottomButtonData)?"inherit":bottomButtonData);
                    obj.put("bottomButtonInfo", btn);

                }
            }else {
                // Text layout: each of text1 to text3 is written only when non-empty, so a missing
                // key means the field was unset or empty.
                trackEvent("ungddtqs");
                if(!TextUtils.isEmpty(text1)){
                    obj.put("text1",text1);
                }
                if(!TextUtils.isEmpty(text2)){
                    obj.put("text2",text2);
                }
                if(!TextUtils.isEmpty(text3)){
                    obj.put("text3",text3);
                }
            }
            // The top button can appear in either layout; with topButtonText empty and
            // multipleCount 2, it gets the text 奖励翻倍 and multipleCount 3.
            if(!TextUtils.isEmpty(topButtonText)||multipleCount>0) {
                trackEvent("pktjh");
                JSONObject btn = new JSONObject();
                btn.put("multipleCount", multipleCount + 1);
                btn.put("text", TextUtils.isEmpty(topButtonText)?"奖励翻倍":topButtonText);
                btn.put("data", clickData);
                trackEvent("kjj");

                // able is meaningful only in the text layout, so the reward layout leaves it out.
                if(type!=0&&type!=1){
                    btn.put("able", able);
                }

                btn.put("isVideo", video?1:0);
                trackEvent("jfqbbxmy");
                obj.put("topButtonInfo", btn);
            }
            // The close button block is always written, whatever the type.
            JSONObject closeButton = new JSONObject();
            trackEvent("uujb");
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            trackEvent("lfpruo");
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            String name = "closeButton";
            // topClose changes only the key name; the content of the block stays the same.
            if (topClose) {
                name = "topCloseButton";
            }
            obj.put(name, closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        trackEvent("qwxur");
        // Returns the JSON text even after a caught exception, so a caller may receive a partly
        // filled object.
        return obj.toString();
    }
}
