package app.usercenter;

import app.sdk.init.AppSdkManager;

/**
 * Every URL picks the test or production host from the config's debug flag (isVerbose), re-read
 * on each call. All bases end in "/", so relative paths are appended directly.
 */
public class ApiConfig {
    public static String getBaseUrl() {
        return resolveHost(isTestEnv() ? "http://api.test.example/" : "https://api.example/");
    }

    /**
     * The bare API host, the same as getBaseUrl.
     */
    public static String getHostUrl() {
        return getBaseUrl();
    }

    /**
     * The user service (v1/getuser and the other v1 paths) lives on the base host.
     */
    public static String getUserServiceUrl() {
        return getBaseUrl();
    }

    public static String getApiUrl() {
        return resolveHost(isTestEnv() ? "http://beta-api2.staging.example/api/" : "https://api2.example/api/");
    }

    public static String getWebUrl() {
        return resolveHost(isTestEnv() ? "https://web.test.example/" : "https://web.example/");
    }

    public static String getV2ApiUrl() {
        return resolveHost(isTestEnv() ? "http://beta-service.staging.example/v2/" : "https://api.example/v2/");
    }

    public static String getBackupApiUrl() {
        return resolveHost(isTestEnv() ? "http://beta-api4.staging.example/api/" : "https://api4.example/api/");
    }

    public static String getStaticWebUrl() {
        return resolveHost(isTestEnv() ? "https://web3.staging.example/" : "https://web3.example/");
    }

    /**
     * With the system property "backend.url" set (e.g. http://127.0.0.1:8080/, the backend
     * stand-in), any host is replaced by it and only the path is kept: "https://api.example/v2/"
     * gives "http://127.0.0.1:8080/v2/". Unset, the URL is returned as given.
     */
    public static String resolveHost(String url) {
        String backend = System.getProperty("backend.url");
        return backend == null ? url : url.replaceFirst("^https?://[^/]+/?", backend.endsWith("/") ? backend : backend + "/");
    }

    private static boolean isTestEnv() {
        return AppSdkManager.getInstance().getSdkConfig().isVerbose();
    }

    // Return fixed values; the arguments are not used.
    public static float getDefaultRatio(long unused, float extra) {
        return 0.110491514F;
    }

    public static int getDefaultTimeout(double unused, float scale) {
        return 1107310318;
    }
}
