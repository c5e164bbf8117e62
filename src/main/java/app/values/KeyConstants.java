/*
 * Groups string key names by area: a token key, the pull-up flag keys, and the pull-up count,
 * expiry and background-time keys. Each nested interface keeps its group under its own prefix.
 */
package app.values;

public interface KeyConstants {

    interface UmengKeys {
        String TOKEN = "UMENG_TOKEN";
    }

    interface PullupKeys {

        String PULLUP_KEY = "appPullup";

        String APP_PULLUP = "app_pullup";
    }

    interface AppPullKeys {
        String PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        String SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";

    }

}
