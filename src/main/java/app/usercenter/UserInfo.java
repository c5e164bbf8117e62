/*
 * Holds a user profile that Gson fills from the JSON keys named in each SerializedName, with
 * WeChat binding given as an integer status.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;
    @SerializedName("time")
    public String time;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("wechat")
    public int wechatStatus;

    /**
     * Only status 1 counts as bound. Any other number gives false, and so does a missing key,
     * which leaves the int at 0.
     */
    public boolean isWechatBound() {
        return 1 == wechatStatus;
    }

    /**
     * A valid user is one with WeChat bound.
     */
    public boolean isValid() {
        return isWechatBound();
    }
}
