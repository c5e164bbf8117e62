/*
 * Holds the coin module's switches, intervals and ad codes as a mutable object whose defaults come
 * only from field initializers, because the constructor calls nothing but static recordChange
 * helpers. Those helpers ignore their arguments, return constants and touch no field, so each
 * setter's effect is a plain assignment. There is no validation: negative numbers, zero and null
 * strings are stored exactly as given. Fields without an initializer start at false, 0 or null.
 */
package bravalor.ubuqtw0.ebt2.config;

/**
 * 金币开关的对象
 */

public class RewardConfig {
    private boolean onSwitch =false;//是否开启金币模块功能 ，默认false
    private int pullUpNumber = 10; //唤醒间隔时间：循环拉起达到次数
    private int pullUpInterval = 1800;//唤醒间隔时间： 间隔多少时间
    private boolean resNotice = false; //是否开启通知 开启之后用户在后台就接收到错过的金币弹窗信息 缺省值 false
    /**
     * isGuide, showInteractionAfterSplash, showInteractionAfterDialogClose and newcomerAdCode have
     * no initializer, so a fresh instance reports false, false, false and null.
     */
    private boolean isGuide;//是否是引导步数
    private boolean showInteractionAfterSplash; //是否显示金币按钮点击后的插屏广告
    private boolean showInteractionAfterDialogClose; //弹窗关闭后是否显示插屏广告
    private String newcomerAdCode; //新手任务点击后请求广告的adcode
    /**
     * Starts as the non-null string reward, so the getter returns it until a setter stores
     * something else, null included.
     */
    private String fragmentPackAdCode = "reward"; //引导成功后弹窗的广告
    private boolean isNativeWithdraw = true; //新手引导是否为原生提现
    /**
     * Kept as raw comma-separated text. Nothing in this class splits or parses it, so readers of
     * the getter must handle malformed text themselves.
     */
    private String occurrenceOfVideoInterval = "10,5"; //有视频和广告的出现次数
    private int receivePacketTipsInterval = 120; //领红包抖动的间隔时间

    /**
     * calendarDeeplink, supportWriteCalendar and hasWalkNotice start as null, false and false.
     */
    private String calendarDeeplink;//打开日历  deeplink
    private boolean supportWriteCalendar;//是否支持写日历，默认:false
    private boolean hasWalkNotice;//是否 有走路通知（默认是false）
    private int maxPacketTimes = 3; //最大的领取红包次数

    /**
     * Only a getter is defined, and no method here assigns this field, so it reads null after
     * construction.
     */
    private String userLabelAnchor;//上报悬浮窗信息的锚点
    private long expiredAt;//行为的过期时间
    private int tabClickInterval;//tab上面悬浮窗与悬浮红包点击间隔
    /**
     * 4*60 evaluates to 240. setSpeedUpInterval replaces it with no lower bound.
     */
    private int speedUpInterval=4*60;//两次领取加速红包 不能少于多少时间


    private boolean openModuleSplash = true;//开启开屏页展示金币模块
    private boolean openSplash2;//开屏页展示金币模块 是否可点击
    /**
     * splash2Time starts at 30 and openSplash2 at false, while openModuleSplash above starts true.
     */
    private int splash2Time = 30;

    private String floatEntrance;//浮窗入口
    private boolean autoShowWithdrawDialog = true;//自动弹窗弹窗
    private boolean autoPlayVideoTheNextDay = false;//每日首次弹窗 自动播放视频广告
    private boolean hideInteractionAfterSigning;//在折叠任务栏时，关闭插屏广告
    private boolean gdtHideInteractionAfterSigning;//在折叠任务栏时，关闭插屏广告(GDT 插屏广告)
    /**
     * Starts at 0, as do expiredAt and tabClickInterval; both hide-interaction flags start false.
     */
    private int intervalUploadBatteryStatus;//两次上传电量状态 最小时间


    private boolean isSupportAutoSign = true;//支持自动签到
    private boolean carouseEndsShowingAd = false;//轮播结束后弹出广告
    private boolean isShowReceivePacketTips = true;//领红包 抖动提示
    private boolean showFullScreenInstead = true;//是否视频提现替代全屏广告
    /**
     * Starts false. Its setter only assigns and calls no recordChange helper.
     */
    private boolean showFloatPacket;//是否显示底部浮窗

    /**
     * Each call here goes to a static helper that ignores its arguments, so construction leaves
     * every field at its initializer value.
     */
    public RewardConfig() {
        recordChangeDouble(0.9471492320296129, -79222263732930233L);
        recordChangeBoolean(true, -6274649326581282830L);
        recordChangeLong(7440588852946191435L, 0.94899005F, 0.03632256314180349);
        recordChangeBoolean(false, 5844420337775792391L);
        recordChangeLong(6353773858138402847L, 0.86076796F, 0.7431456410874606);
        recordChangeLong(-3884222908890780992L, 0.54177976F, 0.8440951244418896);
        recordChangeNone();
        recordChangeLong(6993562425725380790L, 0.08137673F, 0.785498961845215);
        recordChangeNone();
        recordChangeInt(-173462519);
        recordChangeInt(-1032133987);
        recordChangeNone();
        recordChangeNone();
        recordChangeDouble(0.8905555621508483, 5168354071937392807L);
        recordChangeNone();
    }


    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        // The helper call after the assignment has no effect on the stored deeplink, and a null
        // deeplink is stored as is.
        recordChangeLong(-7757320563625131385L, 0.74320143F, 0.7397503574132254);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordChangeInt(-1638838150);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        recordChangeBoolean(false, -7673109147074296436L);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Returns 0 until setExpiredAt is called; this class never compares it with a clock.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordChangeDouble(0.7513017020275347, -736556179670217528L);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordChangeNone();
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Stores the count as given, so 0 or a negative value replaces the default of 3.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        recordChangeDouble(0.4446961891896257, -5702295388291784296L);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        recordChangeDouble(0.6343945966698504, -7567111864738589533L);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        recordChangeNone();
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }


    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into speedUpInterval.
     */
    public void setSpeedUpInterval(int adSpeedUpInterval) {
        this.speedUpInterval = adSpeedUpInterval;
        recordChangeDouble(0.9643380363266142, 4768689343028108719L);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Replaces the default of 10 without checking its range. This class does not combine
     * pullUpNumber with pullUpInterval.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordChangeNone();
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        recordChangeDouble(0.24239384598104807, -1816220977364945446L);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    /**
     * Stores the code into newcomerAdCode; null is accepted and returned unchanged by the getter.
     */
    public void setNewcomerAdCode(String newcomerActivityAdCode) {
        this.newcomerAdCode = newcomerActivityAdCode;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        recordChangeNone();
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        recordChangeBoolean(true, 7493609771704925033L);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        recordChangeDouble(0.4752877360363599, 1517742293572428036L);
    }


    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }


    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordChangeBoolean(true, -6900785599397519381L);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordChangeBoolean(true, -6852040654775538735L);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        recordChangeBoolean(true, -3047354529606728897L);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordChangeDouble(0.25750789767419113, 6125707655244446209L);
    }

    /**
     * Returns a fixed value and reads no state, so setters that call it behave exactly like plain
     * assignments.
     */
    public static long recordChangeNone() {
        return 252345531892596966L;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        recordChangeInt(347507218);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        recordChangeLong(-8921590965510435843L, 0.6721814F, 0.8243276334285459);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        recordChangeNone();
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        recordChangeBoolean(true, -1937164617750920141L);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        recordChangeNone();
    }

    /**
     * recordChangeBoolean, recordChangeDouble, recordChangeInt and recordChangeLong likewise
     * ignore their arguments and return constants. The values the constructor and setters pass to
     * them have no bearing on this object's fields.
     */
    public static double recordChangeBoolean(boolean label, long value) {
        return 0.3322340756355916;
    }

    public static boolean recordChangeDouble(double value, long label) {
        return false;
    }

    public static float recordChangeInt(int count) {
        return 0.34938943F;
    }

    /**
     * Returns the same constant for any input, and callers in this class discard it.
     */
    public static long recordChangeLong(long value, float label, double i) {
        return -4635371262637649823L;
    }

}
