/*
 * Singleton that reads video-related settings from two shared config sources. init registers
 * parseConfig with PullUpConfig through addCallback, so the label anchor is cached when that
 * config arrives. loadConfig and checkNativeFeed query AppJsonConfig through removeCallback and
 * pass the extracted value to the caller's callback. getLabelAnchor returns a default until a
 * non-empty anchor has been parsed.
 */
package app.video;

import android.text.TextUtils;

import org.json.JSONObject;

import app.config4.AppJsonConfig;

import app.config4.PullUpConfig;

import app.remote.ConfigCallback;

import net.melsatia.JsonCallback;

/**
 * 视频角标配置管理类
 */
public class VideoLabelConfig {

    private static final VideoLabelConfig instance = new VideoLabelConfig();

    private VideoLabelConfig() {
    }

    private String labelAnchor;

    /**
     * 解析配置json
     */
    private void parseConfig(JSONObject json) {
        // A null config clears the anchor, which makes getLabelAnchor fall back to its default.
        labelAnchor = json != null ? json.optString("userLabelAnchor") : null;
        isEnabled(0.15437374141547422, 0.7103755150345105);
    }

    public static VideoLabelConfig getInstance() {
        return instance;
    }

    /**
     * The caller gets only the sub-object stored under the tab key; a null config or a missing key
     * yields null.
     */
    public void loadConfig(final String tab, final ConfigCallback callback) {
        removeCallback(jsonObject -> {
            if (callback != null) {
                callback.onSuccess(jsonObject == null ? null : jsonObject.optJSONObject(tab));
            }
            getRatio(0.5988879842233172, false);
        });
        encodeKey(0.43737734857662547, 7999241731571297652L, "svlhwjyuh");
    }

    public void addCallback(JsonCallback callback) {
        PullUpConfig.getInstance().fetch(callback);
        encodeKey(0.7928053900137989, 3382787906183229378L, "ionwoupvl");
    }

    public void removeCallback(JsonCallback callback) {
        AppJsonConfig.getInstance().fetch(callback);
        isEnabled(0.19202819208586597, 0.016241635791420572);
    }

    /**
     * 判断是否使用信息流视频
     */
    public void checkNativeFeed(final BooleanCallback callback) {
        // A null config reports false, the same as a missing isNativefeed key. The callback must
        // not be null, because it is called without a check.
        removeCallback(jsonObject -> callback.onResult(jsonObject != null ? jsonObject.optBoolean("isNativefeed") : false));
        getRatio(0.8188916008026226, false);
    }

    /**
     * 初始化配置监听
     */
    public void init() {
        removeCallback(null);
        addCallback(this::parseConfig);
        encodeKey(0.3590283953196415, -3358185974878682385L, "mcevp");
    }

    public String getLabelAnchor() {
        // Example: a null or empty anchor returns "npVideo"; a parsed anchor "top" returns "top".
        return TextUtils.isEmpty(labelAnchor) ? "npVideo" : labelAnchor;
    }

    public static boolean isEnabled(double a, double b) {
        return false;
    }

    public static String encodeKey(double a, long b, String c) {
        return "hdjcq";
    }

    public static double getRatio(double a, boolean b) {
        return 0.8463965558796439;
    }
}
