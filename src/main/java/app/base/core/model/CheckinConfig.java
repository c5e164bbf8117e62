/*
 * Holds check-in settings with getters and setters. Derived answers come from a few methods:
 * getCountdown picks a countdown with fallbacks, npVideoType selects the newcomer video mode and
 * checkVideoType selects the check-in video mode. Every setter only stores its value, because the
 * notifyChanged and validateNotice calls change no state. QfqNoticeModel supplies the name and
 * value pairs held in noticeList.
 */
package app.base.core.model;

import java.util.List;

public class CheckinConfig {
    /**
     * The getter returns this list reference itself, not a copy, so changes made by callers show
     * up here. The list is null until it is set or parsed.
     */
    private List<Integer> checkinCoinList;
    private int checkinRemain;
    private int checkinTimes;
    private int checkinCloseAble;
    private int checkinKeepDays;
    private int checkinCountdown;
    private boolean isautocheckin;
    private boolean ischeckin;
    private boolean checkinIsOpen;
    private List<QfqNoticeModel> noticeList;
    private boolean isDisplayRPBtn;
    private int checkinFromGeneral;
    /**
     * Public and without a setter. The value -1 means no video for check-in, and 2 means
     * full-screen video. The default 0 makes both noVideo4Checkin and showFullScreen4Checkin
     * false.
     */
    public int checkVideoType;
    private boolean isAutoEjectWindow;
    private int npCountdown;
    private int countdown;
    private boolean isAutoGetVideo;
    /**
     * Newcomer video mode: 3 or -1 means no video, and 2 means full screen. Any other value,
     * including the default 0, makes both isNoVideo4NewCommer and isShowFullScreenVideo false.
     */
    private int npVideoType;
    /**
     * Public field with no accessor, read and written directly.
     */
    public boolean isNpCloseBtn;
    private int firstReward;
    private String firstTitle;
    private int firstCountdown;
    private int firstStatus;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Uses countdown if it is positive, otherwise npCountdown if it is positive, otherwise 8. For
     * example, countdown 0 and npCountdown 5 give 5, while countdown -1 and npCountdown 0 give 8.
     * The result is therefore always at least 1.
     */
    public int getCountdown() {
        if (countdown > 0) return countdown;
        // The notifyChanged result is discarded and has no effect on the value returned.
        notifyChanged(0.3645603676269492);
        return (npCountdown > 0) ? npCountdown : 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isNoVideo4NewCommer() {
        // Because 2 is not among these values, this and isShowFullScreenVideo are never both true.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return (checkVideoType == -1);
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyChanged(0.14782630600138857);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        notifyChanged(0.868448585439824);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        notifyChanged(0.927883016200169);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        notifyChanged(0.9026549528336028);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        notifyChanged(0.9885599918519619);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        notifyChanged(0.7100356129398384);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        notifyChanged(0.2104450287479287);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        notifyChanged(0.93025913221672);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        notifyChanged(0.28925436750140276);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        notifyChanged(0.36777978226050945);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        notifyChanged(0.25930980451336805);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        notifyChanged(0.9092842828449034);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        notifyChanged(0.1736186414102172);
    }

    public boolean showFullScreen4Checkin() {
        return (checkVideoType == 2);
    }

    /**
     * A single name and value pair from noticeList. Both setters only store their value, because
     * noticeStamp and validateNotice read and write nothing.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            noticeStamp();
        }

        public static boolean validateNotice(final String text, final float weight) {
            return false;
        }

        public static long noticeStamp() {
            return 4578250292668512945L;
        }

        public void setValue(String value) {
            this.value = value;
            validateNotice("ahncqr", 0.93002945F);
        }
    }

    /**
     * Ignores its argument and always returns false. The setters that call it discard the result,
     * so no listener is reached through it.
     */
    public static boolean notifyChanged(final double value) {
        return false;
    }
}
