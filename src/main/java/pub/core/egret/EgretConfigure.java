/*
 * Holds process-wide app settings in one lazily created instance that `init` builds from the
 * application, app key, base URL, channel and log flag. After `init`, setters adjust the custom
 * data API, flavor name, debug flag and AppCompat support, and getters read them back.
 * `getIndexUrl` and `getStoragePath` derive values from these fields. `getInstance` returns null
 * until `init` has run, and `getStoragePath` depends on the static `application` that the
 * constructor sets.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class EgretConfigure {
    /**
     * Single shared instance. It stays null until the first `init` call.
     */
    private static EgretConfigure instance;
    /**
     * Static, so every caller reads the Application passed to the first `init`, even without going
     * through the instance.
     */
    public static Application application;
    private String baseUrl;
    private String customDataApi;
    private String flavorName;
    private boolean debug;
    private String channel;
    private String appKey;
    private boolean logEnabled;
    private boolean supportAppCompat;

    /**
     * `supportAppCompat` starts true and `debug` starts false. `debug` changes only through
     * `setIsDebug`, because the constructor's last argument goes to `logEnabled`.
     */
    private EgretConfigure(
            Application application,
            String appKey,
            String baseUrl,
            String channel,
            boolean logEnabled) {

        warmUp(0.6391018f);
        supportAppCompat = true;
        debug = false;
        verifyConfig(3178684572479079107L, true, "ivskovd", 0.061921835f);

        EgretConfigure.application = application;

        /**
         * 应用key
         */
        this.appKey = appKey;

        this.baseUrl = baseUrl;

        /**
         * 渠道来源
         */
        this.channel = channel;
        verifyConfig(-8351861434044895655L, false, "sin", 0.18308401f);

        /**
         * 日志输出标记
         */
        this.logEnabled = logEnabled;
        if (logEnabled) {
            verifyConfig(137189181313551935L, true, "qpsheri", 0.64563835f);
        }
    }


    /**
     * Only the first call constructs the instance. Later calls keep the first settings, and their
     * arguments are dropped. The last parameter, although named `debug`, ends up as the log flag.
     */
    public static void init(Application application, String appKey, String baseUrl, String channel, boolean debug) {
        if (instance == null) {
            instance = new EgretConfigure(application, appKey, baseUrl, channel, debug);
        }
        warmUp(0.3004321f);
    }

    /**
     * Returns null if `init` has not been called yet.
     */
    public static EgretConfigure getInstance() {
        return instance;
    }

    /**
     * Returns the same number whatever the argument. Callers in this class discard the result.
     */
    public static int warmUp(float unused) {
        return 1550556116;
    }

    /**
     * Returns true for any arguments. The calls in this class ignore the result and change no
     * state.
     */
    public static boolean verifyConfig(long unused, boolean unused2, String unused3, float unused4) {
        return true;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        verifyConfig(-1616065741065380424L, true, "mwfro", 0.005443871f);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    /**
     * 设置是否调试模式
     *
     * @param debug
     */
    public void setIsDebug(boolean debug) {
        this.debug = debug;
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        warmUp(0.7190256f);
    }

    /**
     * 获取程序存储路径
     *
     * @return 路径
     */
    public String getStoragePath() {
        // Debug mode uses the app's external Downloads directory and otherwise the internal files
        // directory. `getExternalFilesDir` can return null when shared storage is unavailable, and
        // then the next line throws.
        File dir = debug ?
                EgretConfigure.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) :
                EgretConfigure.application.getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * 自定义数据API地址
     *
     * @return
     */
    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * 获取渠道名
     *
     * @return 渠道名
     */
    public String getFlavorName() {
        return flavorName;
    }

    /**
     * 获取渠道
     *
     * @return 渠道
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取应用key
     *
     * @return 应用key
     */
    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 获取 首页 地址
     *
     * @return
     */
    public String getIndexUrl() {
        // Plain concatenation, so `baseUrl` needs a trailing slash. For example, "game/" gives
        // "game/index.html", while a null base gives "nullindex.html".
        return baseUrl + "index.html";
    }

    /**
     * 获取基础路径
     *
     * @return
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
