/*
 * Gson-mapped single notification entry holding text, icon, link, action and an integer
 * probability, each read from the JSON key named in its annotation.
 */
package cn.talrolor.promotion.ui.notification.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    /**
     * 标题
     */
    @SerializedName("Title")
    public String title;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Button")
    public String button;

    /**
     * 图标地址
     */
    @SerializedName("Icon")
    public String icon;

    @SerializedName("Url")
    public String url;

    @SerializedName("Action")
    public String action;

    @SerializedName("Probability")
    public int probability;

    /**
     * Has no SerializedName annotation, so Gson fills it only from a key spelled exactly tmpMax;
     * otherwise it stays 0 until code sets it.
     */
    public int tmpMax;
}
