package app.sdk.init;

import android.os.SystemClock;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import adsdk.AdSdkManager;
import adsdk.AdsOn;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test support: the state after consent, as the splash leaves it: privacy agreed, then
 * AppSdkManager.initQfqSdk and startQfqInit, until the SDK has signed the member in at the backend
 * stand-in (which the test class starts first).
 */
public final class SignIn {

    private SignIn() {
    }

    /**
     * The framework's wall clock (DateUtils.isToday, which the risk checks use) shows today's date,
     * as the backend's and the app's own do: Robolectric's starts in 1970. A new process has no ad
     * SDK state yet; an earlier test of this JVM left its AdSdkManager.
     */
    public static void now() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        AppSdkManager.getInstance().initQfqSdk(RuntimeEnvironment.getApplication());
        AppSdkManager.getInstance().startQfqInit(RuntimeEnvironment.getApplication());
        AdsOn.waitFor(() -> AppSdkManager.getInstance().isInitialized());
        if (!AppSdkManager.getInstance().isInitialized()) {
            throw new AssertionError("the SDK did not sign in");
        }
    }
}
