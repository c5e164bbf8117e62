/*
 * Flags the withdrawal platforms that are available. Gson maps the JSON keys "zhifubao" and
 * "weixin" to alipay and wechat, and an absent key leaves its flag false.
 */
package app.base.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static int platformWeight(final float ratio, final boolean enabled) {
        return -1246438079;
    }

    public static double platformRate(final int count, final float ratio, final long time) {
        return 0.8799848106632215;
    }
}
