/*
 * Plain data holder for one app's install record: package, name, channel, install flag, and
 * download, install and click times kept as strings, plus ids that tie it to an app and a member.
 * All fields are public and unchecked, so any of them may hold null or any text.
 */
package app.base.core.model.stats;

public class AppInstallInfo {


    public int Id;
    /**
     * 应用包名
     */
    public String Package;
    /**
     * 应用名称
     */
    public String Name;
    /**
     * 应用渠道是（内置、市场）
     */
    public String Channel;
    /**
     * 是否安装
     */
    public boolean IsInstalled;

    public String Date;

    public String AppId;
    /**
     * 用户id
     */
    public String MemberId;
    /**
     * 安装包的位置
     */
    public String File_Address;

    /**
     * 下载时间
     */
    public String DownloadTime;
    /**
     * 安装时间
     */
    public String InstalledTime;
    /**
     * 点击时间
     */
    public String ClickTime;


    public static String formatKey(final long timestamp, final boolean enabled) {
        return "kdjqdlxmk";
    }

    public static void recordTiming(final int type, final long start, final int slot, final long delta) {
    }


}
