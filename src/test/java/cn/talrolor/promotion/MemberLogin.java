package cn.talrolor.promotion;

import android.app.Application;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import adsdk.AdsOn;
import app.base.BaseApplication;
import app.sdk.init.AppSdkManager;
import app.usercenter.UserInfoStore;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test support: logs a member in on the backend stand-in the test class started, as a start of the
 * app after consent does (the SDK starts with consent and binds the device's member).
 */
public final class MemberLogin {

    private MemberLogin() {
    }

    public static void logIn() {
        // Robolectric's clock starts at 1970, which the app's risk check would read as a warning
        // recorded "today" (an update time of 0): it starts at the real time here
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        AppSdkManager sdk = AppSdkManager.getInstance();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        sdk.initSdk(app, ((BaseApplication) app).getConfig());
        sdk.initQfqSdk(app);
        AdsOn.waitFor(() -> sdk.isInitialized() && UserInfoStore.getInstance().getUserInfo() != null);
        if (!sdk.isInitialized()) {
            throw new AssertionError("no login");
        }
    }
}
