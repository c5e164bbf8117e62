/*
 * Gson-mapped notification settings: a list of notification entries plus a count, an interval and
 * on/off flags, each read from the JSON key named in its annotation, with no logic of its own.
 */
package cn.talrolor.promotion.ui.notification.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModel {

    @SerializedName("NotifyList")
    public List<NotificationModel> notifyList;

    @SerializedName("Count")
    public int count;

    @SerializedName("Interval")
    public int interval;

    @SerializedName("BackgroundClose")
    public boolean backgroundClose;

    @SerializedName("NeedSplash")
    public boolean needSplash;

    @SerializedName("OnOff")
    public boolean onOff;

    @SerializedName("OldUserOn")
    public boolean oldUserOn;
}
