package app.usercenter;

import app.sdk.init.AppSdkManager;

/**
 * Every URL picks the test or production host from isTestServer, re-read on each call. All bases
 * end in "/", so relative paths are appended directly.
 */
public class ApiConfig {
    public static String getBaseUrl() {
        return isTestEnv() ? "http://api.test.example/" : "https://api.example/";
    }

    public static String getApiUrl() {
        return isTestEnv() ? "http://beta-api2.staging.example/api/" : "https://api2.example/api/";
    }

    public static String getWebUrl() {
        return isTestEnv() ? "https://web.test.example/" : "https://web.example/";
    }

    public static String getV2ApiUrl() {
        return isTestEnv() ? "http://beta-service.staging.example/v2/" : "https://api.example/v2/";
    }

    public static String getBackupApiUrl() {
        return isTestEnv() ? "http://beta-api4.staging.example/api/" : "https://api4.example/api/";
    }

    public static String getStaticWebUrl() {
        return isTestEnv() ? "https://web3.staging.example/" : "https://web3.example/";
    }

    private static boolean isTestEnv() {
        return AppSdkManager.getInstance().getSdkConfig().isTestServer();
    }

    // Return fixed values; the arguments are not used.
    public static float getDefaultRatio(long unused, float extra) {
        return 0.110491514F;
    }

    public static int getDefaultTimeout(double unused, float scale) {
        return 1107310318;
    }
}
