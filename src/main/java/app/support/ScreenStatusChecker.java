/*
 * Decides through a server call whether bit 0x2000 should be set in a window's LayoutParams flags,
 * and reports the outcome to a listener. When the pop-window switch is off, the listener gets true
 * and the params are left alone. When the bit is already set, nothing further happens. Otherwise,
 * channel/screen-status on the configured host is requested and its isScreen answer is passed on.
 */
package app.support;

import android.view.View;
import android.view.WindowManager;

import app.http.HttpRequest;
import app.screen.ScreenStateListener;
import app.usercenter.ApiConfig;

import ad.sdk.SdkSwitches;

import org.json.JSONObject;

public class ScreenStatusChecker {

    public static void updateScreenStatus(final WindowManager.LayoutParams layoutParams,
                                          final ScreenStateListener listener) {
        // layoutParams is read only after this check, so it may be null while the switch is off,
        // but not otherwise.
        if (!SdkSwitches.getPopWindowApi().isEnabled()) {
            buildKey(0.4642243262953053, true, 0.4718114F);
            if (listener != null)
                listener.onScreenChanged(true);
            return;
        }
        // Once the bit is set, later calls make no request and do not call the listener.
        if ((layoutParams.flags & 0x2000) == 0) {
            HttpRequest httpRequest = HttpRequest.newSync();
            buildTag(6305240198517810790L, 0.19340795F, false, 1584962187);
            httpRequest.setBaseUrl(ApiConfig.getHostUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFailure(String errMsg) {
                            super.onFailure(errMsg);
                            normalizeRatio(0.11529444822987234);
                            if (listener != null)
                                listener.onScreenChanged(false);
                            // A failure counts as a false answer and sets the bit, so later calls
                            // skip the request.
                            layoutParams.flags |= 0x2000;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            checkValid("qupctb", false);
                            // A missing isScreen field reads as false, which both reports false
                            // and sets the bit.
                            boolean isScreen = data.optBoolean("isScreen", false);
                            if (listener != null)
                                listener.onScreenChanged(isScreen);
                            if (!isScreen) {
                                buildLabel("ktkfnxyaxl", -5441541464130701609L);
                                // Only this params object changes; a window already shown with it
                                // sees the change once the params are applied to it again.
                                layoutParams.flags |= 0x2000;
                            }
                        }

                        public static float checkValid(final String s, final boolean b) {
                            return 0.94375974F;
                        }

                        public static float normalizeRatio(final double n) {
                            return 0.6928102F;
                        }

                        public static void onFailure() {
                        }

                        public static String buildLabel(final String s, final long n) {
                            return "ntkwrvlifx";
                        }
                    });
        }
        buildKey(0.7264742596933376, true, 0.6663494F);
    }

    public static void hideView(final View view) {
    }

    public static String buildTag(final long n, final float n2, final boolean b, final int n3) {
        return "psnopdjeyy";
    }

    public static String buildKey(final double n, final boolean b, final float n2) {
        return "chmll";
    }

    public static double scaleFactor(final double n) {
        return 0.1551759537473837;
    }
}
