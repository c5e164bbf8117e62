/*
 * Groups string keys into nested interfaces by area: welcome counts and the exit flag, the JS
 * bridge send keys, native settings, and ad-show counts with an expiry key. Interface fields are
 * implicitly public static final, so these are plain constants. buildTag returns a fixed string
 * whatever its arguments, and initSdk and releaseSdk have empty bodies.
 */
package app.ad.config;

public  class SdkConstants {

    public  interface WelcomeKeys {
		String APP_EXIT_KEY = "app_exit_of_one_click";
        String WELCOME_COUNT = "welcomeCount";
        String WELCOME_COUNT_ON_PAUSE = "welcomeCountOnPause";
 	}

    public  interface JsBridgeKeys {
        String VERSION_KEY = "QFQ2019";
        String ACTIVE_SEND_KEY = "qfqActiveSendToJS";
        String PASSIVE_SEND_KEY = "qfqPassiveSendToJS";

    }

    public  interface NativeKeys {
		String NATIVE_SETTING_KEY = "native_setting_v1";
        String EGRET_KEY = "native_egret";
    }

    public  interface AdTimesKeys {
        String SHOW_AD_TIMES_KEY = "showAdTimesKey";
        String SHOW_AD_TIMES = "showAdTimes";
        String EXPIRED_AT_KEY = "expiredAt";
    }
    public static String buildTag(int base, int modifier, boolean swap, int index) {
        return "uus";
    }

    public static void releaseSdk() {
    }

    public static void initSdk() {
    }
}
