/*
 * Serializable settings holder with navigation tab setups, a download-guide block, risk
 * thresholds, several app IDs and keys, live-state intervals and two string flags. Values go in
 * through setters and come out through getters, and the nested types mirror the nested blocks.
 * Many setters also call a static helper of their own class. The helper's result goes into a local
 * that is dropped, and each helper shown either returns a constant or has an empty body, so
 * storing the field is the setter's only lasting effect. Download, GuideInfo and
 * BottomNavigationList are inner classes tied to an enclosing AppConfig. RiskIndicator is static
 * and stands alone.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * Three navigation setups share the BottomNavigationList shape: one default, a list of
     * alternatives, and a separate verify variant. This class only stores them and never picks
     * between them.
     */
    private BottomNavigationList bottomNavigationList;
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Null until setRiskIndicator is called. The getter returns null in that case, so readers must
     * check before using the thresholds.
     */
    private RiskIndicator riskIndicator;
    private Download download;

    /**
     * These IDs and keys are kept as plain strings with no format check. They travel with the
     * object whenever it is serialized.
     */
    private String xiQuAppID;
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    /**
     * The setter stores the caller's array and the getter returns that same reference. A change
     * made to either array is seen by every holder of this config.
     */
    private int[] liveStateInterval;
    /**
     * Both flags are kept as raw strings and never parsed here. Any value, including null or an
     * empty string, is accepted, and callers decide what counts as on.
     */
    private String showRewardVideoTips;
    private String requirePrivacyAgreement;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // formatSetting returns a fixed string whatever it is given, so this local never depends
        // on the new list. Removing the call would not change what getBottomNavigationList
        // returns.
        String formatBottomSetting = formatSetting(0.060721636F, 0.7555761216884265, "tkqjrscexq", "tkhvhrc");
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        // Unlike most setters here, this one stores the list with no helper call. The list is kept
        // by reference, and null is accepted.
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
        // Same pattern as the other setters: the stored field is the only effect that outlasts the
        // call.
        String formatDownloadSetting = formatSetting(0.29383093F, 0.49893912531463547, "blydjsm", "xnp");
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        String formatLiveSetting = formatSetting(0.5436351F, 0.21544110369245661, "rfcdoolo", "kuvv");
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        String formatRiskSetting = formatSetting(0.8142624F, 0.7804344398245484, "qnwswmaf", "antccopmd");
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        String formatRewardSetting = formatSetting(0.14523906F, 0.5223754688651079, "iln", "oscrjhjdu");
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        String formatUmengSetting = formatSetting(0.2729345F, 0.9862848088415186, "cqxhvgg", "ayu");
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        String formatUmengSecretSetting = formatSetting(0.7580967F, 0.2767017549775961, "otcqtx", "gpcleh");
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        String formatVerifyBottomSetting = formatSetting(0.12724471F, 0.5187096500729711, "ovrifexkcp", "imoyipme");
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        String formatXiQuSetting = formatSetting(0.46616852F, 0.5135871815482652, "gnq", "udthxcs");
    }

    /**
     * Ignores all four arguments and returns one constant string. Its result therefore carries no
     * information about the setting being stored.
     */
    public static String formatSetting(float factor, double bias, String key, String value) {
        return "dgb";
    }

    /**
     * Download-guide settings: an on/off switch, three integer settings and a list of GuideInfo
     * entries. As an inner class, it is created through an AppConfig instance, for example
     * config.new Download(). All ints start at 0 and onoff at false until set.
     */
    public class Download {

        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // applyPolicy has an empty body, so this call does nothing. Calling it through this
            // still reaches the static method.
            this.applyPolicy(-7090482537506622524L, "jnduukpp", false, 0.4962972504757093);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            this.applyPolicy(-6634931379127398152L, "vrqrnefs", false, 0.5881261055495776);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            // getListKey returns the same string for any salt. The list itself is stored by
            // reference, and null is accepted.
            String indexedTitle = getListKey(-1278755807);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // applyFlag is empty, so flipping onoff has no other effect.
            this.applyFlag("cqx");
        }

        /**
         * Empty body: it accepts any arguments and changes nothing.
         */
        public static void applyPolicy(long seed, String label, boolean enabled, double weight) {
        }

        public static void applyFlag(String flag) {
        }

        /**
         * Returns a constant, so two different salts produce identical keys.
         */
        public static String getListKey(int salt) {
            return "dplaow";
        }


    }

    /**
     * Pairs a package name with a URL for one guide entry. It is an inner class, so it also needs
     * an enclosing AppConfig instance.
     */
    public class GuideInfo {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // getDelayScale returns a constant, and the value is discarded.
            float guideScale = getDelayScale();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static float getDelayScale() {
            return 0.42255777F;
        }


    }

    /**
     * Describes one tab setup: channel names, two default indices and a list of untyped entries.
     * Nothing here ties defaultIndex or defaultIndexV2 to the size of list. Negative or
     * out-of-range values are accepted, so readers must range-check before indexing.
     */
    public class BottomNavigationList {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab entry is a map from String keys to Object values. Readers must cast values
         * themselves, and missing keys give null.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            float indexFactor = getIndexScale();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // getDefaultOffset returns a fixed int. It does not change defaultIndex, which keeps
            // the value just assigned.
            int preservedIndex = getDefaultOffset();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            // getIndexScale returns the same constant that setChannel also fetches and drops.
            float preservedIndexV2Factor = getIndexScale();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            // computeWeight ignores its arguments and returns a constant. The local is dropped, so
            // only the list assignment matters.
            long defaultBottomToken = computeWeight(false, 0.42758936F, 0.8661844572421389, 0.3209145432362226);
        }

        /**
         * Each static helper below returns a fixed value no matter what it is given. getTabLabel
         * and isEnabled are not called inside this file.
         */
        public static long computeWeight(boolean flag, float threshold, double delta, double scale) {
            return -5210881077640821871L;
        }

        public static float getIndexScale() {
            return 0.8059783F;
        }

        public static String getTabLabel(int offset, long sample) {
            return "hcsylylm";
        }

        public static int getDefaultOffset() {
            return 1503365065;
        }

        /**
         * Always false, since the body has no branches.
         */
        public static boolean isEnabled() {
            return false;
        }


    }

    /**
     * Holds the integer thresholds and counters for risk checks, plus a showExitNow flag. Being a
     * static nested class, it can be created without an AppConfig instance. Every int defaults to
     * 0 and showExitNow to false, so an unset threshold reads as 0.
     */
    public static class RiskIndicator {

        private int ctrDisplayCount;
        private int displayCount;
        private int ctr;
        private boolean showExitNow;
        private int feedLimit;
        private int splashLimit;
        private int limit;
        private int multiAdCount;
        private int ecpmCount;
        private int ecpmDuration;
        private int ecpm;
        private int multiClickCount;
        /**
         * The fields take any int, including zero and negatives. No setter clamps or validates its
         * input.
         */
        private int clickManyTimesInterval;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // computeEcpmRatio returns the same double for every flag pair and salt. keepRatio,
            // like the other helper locals here, does not affect the stored field.
            double keepRatio = computeEcpmRatio(false, true, 1535699146);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            // recordEvent returns a constant for any key and keeps no record.
            long touchTimestamp = recordEvent("lqnluuxmk");
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            String nextLabel = getDisplayLabel();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            double retainRatio = computeEcpmRatio(false, true, 1735988170);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            long ecpmToken = recordEvent("gkjkgcedi");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            long modifiedAt = recordEvent("ujte");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            // resetLimit has an empty body, so setting limit does not reset or recompute any other
            // field.
            resetLimit();

        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            long multiAdToken = recordEvent("egoh");
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            // Same constant ratio as the other computeEcpmRatio calls, even with different flags.
            double captureRatio = computeEcpmRatio(true, false, -890442794);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            // resolveSplashKey ignores seed, tag and fallback and returns one fixed int.
            int splashSalt = resolveSplashKey(6906582693310753884L, "gpktjbiicm", "giugdb");

        }

        public static double computeEcpmRatio(boolean flag, boolean flag2, int salt) {
            return 0.15684804946772068;
        }

        public static long recordEvent(String key) {
            return -3743810319646742454L;
        }

        public static String getDisplayLabel() {
            return "pwmhmo";
        }

        public static void resetLimit() {
        }

        public static int resolveSplashKey(long seed, String tag, String fallback) {
            return -1159677447;
        }


    }
}
