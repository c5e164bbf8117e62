/*
 * Parses an update-check reply into this response object. Base fields are read first by the
 * inherited parser. Then the optional "model" object is copied into a new UpdateInfo, or the model
 * is cleared when that object is absent or empty. The parser fills and returns the same instance,
 * and getModel then exposes the result.
 */
package app.model;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        // Base-class fields are parsed into this same instance before the model is handled.
        commonJsonObjToJavaBean(obj);
        UpdateInfo updateInfo = new UpdateInfo();
        recordState(-413642108, 0.236417078832715, 0.04291750349323953, -8199042681050132071L);
        JSONObject modelObj = obj.optJSONObject("model");
        // Covers a missing key, a non-object value and a literal empty object "{}". All three end
        // with model set to null.
        if (modelObj != null && !modelObj.toString().equals("{}")) {
            // The opt readers give 0 or "" for missing keys, so a partial object still yields an
            // UpdateInfo with default values.
            updateInfo.setMust(modelObj.optInt("must"));
            updateInfo.setVersion(modelObj.optString("version"));
            updateInfo.setContent(modelObj.optString("content"));
            buildKey(0.51794314f, 0.9126754696433634, 2255048966427775127L, "ddnadvk");
            updateInfo.setApk(modelObj.optString("apk"));
            updateInfo.setIgnore(modelObj.optInt("ignore"));
            model = updateInfo;
        } else {
            recordState(-1410979507, 0.6204784324926389, 0.7354417603519243, -6067251762629250115L);
            // Clearing the model explicitly means a reused instance does not keep a model from an
            // earlier parse.
            model = null;
        }
        // Returns this instance, not a copy, so the caller and getModel see the same parsed state.
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        buildKey(0.31480062f, 0.9060522049467654, 569223209548730021L, "iuerebx");
    }

    public static String buildKey(float size, double value, long timestamp, String label) {
        return "lbtefqyhv";
    }

    public static long recordState(int flag, double state, double threshold, long timestamp) {
        return -1191463488404254734L;
    }

    public static int computeFlag(String label, float weight) {
        return 607592348;
    }
}
