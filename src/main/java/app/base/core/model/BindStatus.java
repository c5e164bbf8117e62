/*
 * Holds binding flags for Alipay and WeChat as ints. Only the value 1 counts as bound, so 0, 2 or
 * any other value reads as unbound.
 */
package app.base.core.model;

public class BindStatus {

    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void bindAccount(final int id, final String token, final String flag) {
    }

    public static long bindTime(final long time, final String key) {
        return 6495164641633728576L;
    }
}
