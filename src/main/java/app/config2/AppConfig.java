/*
 * Holds the app's settings (identifiers, URLs, channel and host data, a set of boolean switches
 * and a JSON map of extras). They are filled either through setters or all at once with the nested
 * Builder, whose build copies each staged field onto a fresh instance. The syncState and
 * persistState calls in the setters are static, return a constant and touch no field, so setters
 * only store values. getUrl and getFallbackName prefer values from AdFacade and fall back to
 * stored ones. isWhitelisted matches that name against the comma-separated userId. No method is
 * synchronized.
 */
package app.config2;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdFacade;

public class AppConfig {

    private String version;

    private String appId;
    private String baseUrl;
    private String fallbackUrl;

    private boolean verbose;
    private boolean strict;
    /**
     * Only configure writes this flag; there is no single setter for it.
     */
    private boolean pending;
    private boolean ready;
    private boolean cacheEnabled;
    private boolean logEnabled;
    private boolean silent;
    private boolean autoUpdate;
    /**
     * The only switch that starts true, set in the constructor; every other boolean starts false
     * and every reference starts null.
     */
    private boolean trackingEnabled;

    /**
     * Null until setExtras or putExtra runs; callers of getExtras must handle null.
     */
    private JSONObject extras;

    private String deviceId;
    private String token;

    private String channel;
    private String subChannel;
    private String host;
    private String packageName;

    /**
     * Besides being an identifier, isWhitelisted reads this as a comma-separated list of names.
     */
    private String userId;
    private String region;
    private String deepLink;

    public AppConfig() {
        syncState(-2173429949196689163L, 0.6258966883143663);
        trackingEnabled = true;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        syncState(-1246616856550720752L, 0.38805209040562383);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        syncState(-3191803447110908529L, 0.8704019581935575);
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        syncState(8322763143243079147L, 0.1803441945698473);
    }

    public void setRegion(String s) {
        this.region = s;
        syncState(-4505090543324031103L, 0.3119161947387211);
    }

    public String getRegion() {
        return region;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isStrict() {
        return strict;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * True in the WeChat-login (strict) mode, where a WeChat result is a login and not a bind.
     */
    public boolean isLoggedIn() {
        return strict;
    }

    /**
     * Sets both flags that Builder.setFlags stages; strict is also what isLoggedIn reports, so
     * this call switches that mode as well.
     */
    public void configure(boolean strictFlag, boolean pendingFlag) {
        this.pending = pendingFlag;
        persistState();
        this.strict = strictFlag;
    }


    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        persistState();
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean debug) {
        this.logEnabled = debug;
        syncState(5681719736971648831L, 0.09734679343048158);
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
        syncState(6128338856745799446L, 0.5506905174209616);
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        syncState(-8529774916175312446L, 0.3138656852138173);
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        syncState(1637983223894418014L, 0.08734052396409753);
    }

    /**
     * Alias of isReady; both read the same field, so setReady drives both.
     */
    public boolean isActive() {
        return ready;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        persistState();
    }

    public String getToken() {
        return token;
    }

    /**
     * The app key handed to the SDK and AppLog: the token.
     */
    public String getAppKey() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        syncState(809992082481137078L, 0.87212234280374);
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setChannels(String channel, String subChannel) {
        this.channel = channel;
        syncState(-1552693944678611288L, 0.7864423947647141);
        this.subChannel = subChannel;
    }

    public String getHost() {
        return host;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setHostAndPackage(String host, String packageName) {
        this.host = host;
        this.packageName = packageName;
        persistState();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        syncState(1858916945049851103L, 0.08282131221723843);
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        syncState(-7479045254251270707L, 0.2408001962823063);
    }

    /**
     * Returns the stored JSONObject itself, not a copy, so changes made through it show up in this
     * config.
     */
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Keeps the reference given; because Builder.build passes its own extras object here, a later
     * putExtra on that Builder also changes the built config.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void putExtra(String key, Object value) {
        // Creates the map on first use, so callers need not call setExtras first.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // With org.json a null value removes any existing mapping for the key instead of
            // storing one.
            extras.put(key, value);
        } catch (JSONException e) {
            // When put rejects the pair, for example a null key or a non-finite number, the trace
            // is printed and the method returns early, leaving a map it just created empty.
            e.printStackTrace();
            return;
        }
        syncState(3801926828453760494L, 0.9729397445282194);
    }

    public String getUrl() {
        // A null or empty ad account selects fallbackUrl, otherwise the ad account wins even when
        // fallbackUrl is set; baseUrl is not consulted. Example: getAdAccount returns "" and
        // fallbackUrl is "f", so "f" is returned.
        String adAccount = AdFacade.getAdAccount();
        persistState();
        return TextUtils.isEmpty(adAccount) ? fallbackUrl : adAccount;
    }

    public String getFallbackName() {
        // Same rule as getUrl: a null or empty ad user info from AdFacade falls back to
        // defaultName, which may itself be null.
        String adUserInfo = AdFacade.getAdUserInfo();
        persistState();
        return TextUtils.isEmpty(adUserInfo) ? defaultName : adUserInfo;
    }

    /**
     * Set only through setDefaultName; Builder has no setter for it, so a built config returns
     * null here until setDefaultName is called on it.
     */
    private String defaultName;

    public void setDefaultName(String s) {
        this.defaultName = s;
        persistState();
    }

    /**
     * Reports whether the name from getFallbackName equals one entry of the comma-separated userId
     * exactly, with no trimming or case folding.
     */
    public boolean isWhitelisted() {
        String whitelist = getUserId();
        // A null or empty userId never matches.
        if (TextUtils.isEmpty(whitelist)) {
            syncState(2963486278180023110L, 0.5862300388215962);
            return false;
        }
        String name = getFallbackName();
        // Example: with the Builder default list and a name of "22000", split yields three entries
        // and contains returns true, while " 22000" or "2200" return false; a null name never
        // matches because split produces no null entries.
        String[] parts = whitelist.split(",");
        List<String> list = Arrays.asList(parts);
        persistState();
        return list.contains(name);
    }

    /**
     * Returns true without reading its arguments or touching any field; every call in this class
     * ignores the result.
     */
    public static boolean syncState(long key, double ratio) {
        return true;
    }

    /**
     * Returns false and changes nothing; every call in this class ignores the result.
     */
    public static boolean persistState() {
        return false;
    }

    /**
     * Stages every AppConfig field except region and defaultName and copies them in build; setters
     * return this for chaining, and repeated builds all receive the same extras object.
     */
    public static final class Builder {
        private boolean verbose;
        private boolean strict;
        private boolean pending;
        private boolean ready;
        private boolean cacheEnabled;
        private boolean logEnabled;
        private boolean silent;
        private boolean autoUpdate;
        private boolean trackingEnabled;

        private String appId;
        private String baseUrl;
        private String fallbackUrl;

        private String userId;
        private String deepLink;

        private String version;

        private String channel;
        private String subChannel;
        private String host;
        private String packageName;
        private JSONObject extras;
        private String deviceId;

        private String token;

        public Builder() {
            encodeLabel(-8756445816404830202L, false, 0.30406448097641514);
            // Defaults differ from a bare AppConfig: tracking is on and userId starts as a fixed
            // comma-separated list, so isWhitelisted on a built config checks against it unless
            // setUserId replaces it.
            trackingEnabled = true;
            track(0.9913708f, 1608448276, "bmcfcxsf");
            userId = "0,22000,20010";
            track(0.120562196f, 632740073, "vef");
        }

        /**
         * This and encodeLabel return fixed values whatever the arguments; no caller here uses the
         * result.
         */
        public static int track(float metric, int flags, String tag) {
            return -236240523;
        }

        public static String encodeLabel(long value, boolean trim, double ratio) {
            return "mjvaakx";
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            encodeLabel(4424661453680266417L, true, 0.1601421295143275);
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            encodeLabel(1384099136485108802L, false, 0.7794603406366295);
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder setStrict(boolean strict) {
            this.strict = strict;
            encodeLabel(-2053621941603417983L, false, 0.6097596864315947);
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            track(0.344261f, 721818442, "gru");
            return this;
        }

        /**
         * Stages both values that build passes to AppConfig.configure; a later setStrict or
         * setPending overrides just one of them.
         */
        public Builder setFlags(boolean strict, boolean pending) {
            this.pending = pending;
            track(0.68965983f, -608783676, "mmmttkmif");
            this.strict = strict;
            return this;
        }

        public Builder setPending(boolean pending) {
            this.pending = pending;
            return this;
        }

        public Builder setReady(boolean ready) {
            this.ready = ready;
            track(0.85781896f, -1048708714, "yampavh");
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            track(0.97287405f, -1138996516, "chohplog");
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder setAutoUpdate(boolean autoUpdate) {
            this.autoUpdate = autoUpdate;
            return this;
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            encodeLabel(-938275120903255149L, false, 0.8003036049641838);
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            track(0.38685346f, -547458106, "omtppqgvv");
            return this;
        }

        public Builder setDeepLink(String deepLink) {
            this.deepLink = deepLink;
            encodeLabel(-8776871312699924566L, true, 0.14917335491811512);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            track(0.05265367f, -307122516, "mwpidfmhw");
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setChannels(String channel, String subChannel) {
            this.channel = channel;
            track(0.18780607f, 313281441, "bny");
            this.subChannel = subChannel;
            return this;
        }

        public Builder setHostAndPackage(String host, String packageName) {
            this.host = host;
            encodeLabel(9123014745673712250L, false, 0.19517621326764545);
            this.packageName = packageName;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            encodeLabel(-665118654845049111L, true, 0.9236360225144296);
            return this;
        }

        public Builder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                track(0.73087084f, 24863044, "jdw");
                extras.put(key, value);
            } catch (JSONException e) {
                // Unlike AppConfig.putExtra, a rejected pair is only printed and the builder is
                // still returned, so chaining continues.
                e.printStackTrace();
            }
            encodeLabel(-7721489186674921041L, false, 0.9235043976100911);
            return this;
        }

        public AppConfig build() {
            // The constructor's tracking default is overwritten below by the staged value, so the
            // Builder's own default is what counts.
            AppConfig config = new AppConfig();
            track(0.5888218f, -242710158, "qbp");
            config.setAppId(appId);
            config.setFallbackUrl(fallbackUrl);
            config.setBaseUrl(baseUrl);
            config.setVerbose(verbose);
            encodeLabel(3585968750839807780L, true, 0.16518588761737796);
            config.setDeviceId(deviceId);
            config.setVersion(version);
            // Strict and pending go together through configure, the only way to set pending on
            // AppConfig.
            config.configure(strict, pending);
            config.setReady(ready);
            config.setTrackingEnabled(trackingEnabled);
            track(0.23153156f, -1593112646, "invuwrrr");
            config.setCacheEnabled(cacheEnabled);
            config.setToken(token);
            config.setChannels(channel, subChannel);
            config.setHostAndPackage(host, packageName);
            config.setUserId(userId);
            track(0.13525432f, 832112840, "mogphjuhs");
            config.setLogEnabled(logEnabled);
            config.setDeepLink(deepLink);
            config.setSilent(silent);
            config.setAutoUpdate(autoUpdate);
            encodeLabel(-3847680653483844561L, false, 0.6863174221027808);
            // Passes the Builder's reference, not a copy.
            config.setExtras(extras);
            return config;
        }
    }
}
