/*
 * Gson maps the money-box JSON onto this model: whether a claim is possible, the countdown in
 * seconds and the saved amount.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {

    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("countDownTime")
    public long countDownTime;
    @SerializedName("savingPot")
    public int savingPot;
}
