/*
 * Holds the splash settings: an intercept validator, load timeouts, tip texts and flags. It is a
 * plain get/set bean with defaults: mustAgreeProtocol, shouldCache and supportTimeoutStarted start
 * true, and maxTimeout starts at 30 * 1000L = 30000 ms. PrivacyActivity reads mustAgreeProtocol to
 * decide whether declining still finishes with RESULT_OK. The splash activity class falls back to
 * SplashActivity when none is set.
 */
package app.splash;

import android.app.Activity;

import app.ui.Validator;

/**
 * 开屏配置
 */
public class SplashConfig {
    /**
     * 拦截
     */
    private Validator intercept;
    /**
     * 加载开屏的超时时间
     */
    private long loadSplashTimeout;
    /**
     * 加载开屏提示文字
     */
    private String loadSplashTips;
    /**
     * 重新加载开屏提示文字
     */
    private String reloadSplashTips;
    /**
     * 加载开屏出错提示文字
     */
    private String loadSplashErrorTips;
    /**
     * true表示必须同意协议后才可继续使用，默认true
     */
    private boolean mustAgreeProtocol = true;
    /**
     * 是否缓存，默认true
     */
    private boolean shouldCache = true;
    /**
     * 是否支持超时启动，默认true
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 最大超时时间，默认30秒
     */
    private long maxTimeout = 30 * 1000L;
    /**
     * 开屏页面，为空时使用默认的SplashActivity
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 获取设备存储权限时的提示
     */
    private String storagePermissionTips;
    /**
     * 获取读取手机状态权限时的提示
     */
    private String phonePermissionTips;

    /**
     * Leaves the tip texts and intercept null, loadSplashTimeout at 0, and the defaults set in the
     * field initialisers.
     */
    public SplashConfig() {
    }

    /**
     * Sets only the three tip texts; every other field keeps its initialiser default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public Validator getIntercept() {
        return intercept;
    }

    public void setIntercept(Validator intercept) {
        this.intercept = intercept;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * When false, PrivacyActivity treats the "不同意" button as consent and finishes with RESULT_OK.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Returns milliseconds as stored; the default is 30000, and the setter does not check the
     * range.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /**
     * Never returns null: an unset or cleared value falls back to the fixed-portrait
     * SplashActivity in this package.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    /**
     * Passing null restores the default, because the getter substitutes SplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }
}
