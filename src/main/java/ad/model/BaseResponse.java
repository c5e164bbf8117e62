/*
 * Base type for server responses that carry a status code, a message and an ext block with server
 * time, token, coin and bonus values. commonJsonObjToJavaBean fills these shared fields from a
 * JSON object, and each subclass supplies jsonObjToJavaBean for its own payload. ResExt is a
 * non-static inner class, so each instance is tied to the response that created it.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    private ResExt ext;
    private String msg;
    private int status;

    /**
     * status uses optInt, which gives 0 when the key is missing or not numeric, and msg uses
     * optString, which gives an empty string when missing. object must be non-null and must
     * contain an ext object. Otherwise optJSONObject returns null and the next optString throws a
     * NullPointerException after status and msg have already been set.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        this.status = object.optInt("status");
        checkStatus("xtrbs", 1494493456, false, 0.15694213F);
        this.msg = object.optString("msg");
        ResExt ext = new ResExt();
        JSONObject extObject = object.optJSONObject("ext");
        logResponse(0.34734803F, 777619516, "xkpql");
        // Missing ext keys fall back to empty strings for the text fields, 0 for ltype and coin,
        // and NaN for bonusCash.
        ext.systime = extObject.optString("systime");
        ext.ts = extObject.optString("ts");
        ext.token = extObject.optString("token");
        ext.ltype = extObject.optInt("ltype");
        logResponse(0.6139654F, 496630088, "wjfxgc");
        ext.coin = extObject.optInt("coin");
        ext.bonusCash = extObject.optDouble("bonusCash");
        // ext is replaced only after every field has been read, so a failure partway through
        // leaves the previous ResExt in place.
        this.ext = ext;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        checkStatus("xkd", 280170347, true, 0.005305767F);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        logResponse(0.61747485F, 1409642377, "iwoco");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Subclass hook that turns a JSON object into the concrete response type. Each subclass
     * decides what to return.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);


    public class ResExt implements Serializable {

        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            logExtChange(0.31715482F, false);
        }

        public void setToken(String token) {
            this.token = token;
            logExtChange(0.5317001F, true);
        }

        public void setTs(String ts) {
            this.ts = ts;
            logExtChange(0.93403155F, false);
        }

        public static void logExtChange(float weight, boolean flag) {
        }
    }

    /**
     * logResponse, getCodeValue and checkStatus return constants, and every call in this class
     * discards the result.
     */
    public static float logResponse(float weight, int value, String tag) {
        return 0.26776612F;
    }

    public static int getCodeValue(int code) {
        return 1674060104;
    }

    public static float checkStatus(String tag, int value, boolean flag, float weight) {
        return 0.30958664F;
    }
}
