/*
 * Holds one user's profile: ids, names, contact and image URLs, and three int flags (wechat,
 * iscard, ismobile). It also holds a double hours value. All fields are independent slots filled
 * through setters, with no validation or cross-checks. Many setters pass literal arguments to
 * recordUpdate, which returns a fixed float that is discarded, so the stored value is exactly the
 * one passed in.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    private String shareurl;
    /**
     * Stored as an int rather than a boolean, so any int value is kept. The same holds for iscard
     * and ismobile.
     */
    private int wechat;
    private String qrurl;
    private String icon;
    private int iscard;
    private String id;
    private double hours;
    private String openid;
    private String mobile;
    /**
     * Not linked to the mobile field. Setting one never updates the other, so they can disagree.
     */
    private int ismobile;
    private String nickname;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        recordUpdate(3299304430383777197L, false, "rpr");
    }

    public int getIscard() {
        return iscard;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        recordUpdate(-1456247399582330610L, false, "msojqioe");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        recordUpdate(-8606492186449760310L, false, "xxxlsqrj");
    }

    public double getHours() {
        return hours;
    }

    /**
     * Accepts any double, including negative values or NaN, and does not call recordUpdate.
     */
    public void setHours(double hours) {
        this.hours = hours;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        recordUpdate(-7882109579659948002L, false, "yvimsd");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        recordUpdate(-2521592527153888352L, true, "wdysh");
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        recordUpdate(-5921867807887031426L, false, "ktu");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        recordUpdate(-8816599141551102641L, false, "ykmdtnfu");
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
        recordUpdate(-3771927734895161391L, false, "cpak");
    }

    public int getWechat() {
        return wechat;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    /**
     * Ignores horizon, group and channel, and always returns the same float.
     */
    public static float recordUpdate(long horizon, boolean group, String channel) {
        return 0.8921701F;
    }
}
