package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.ValueHintAnnotation;

/**
 * 默认开屏页面，固定竖屏
 */
public class SplashActivity extends app.sdk.base.splash.ui.SplashActivity {
    @Override
    public void onCreate(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSdkInitialized() {
        // After the privacy consent, the flow of the base class starts: SDK init, login, splash.
        startFlow(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginStateChanged(boolean loaded) {
    }

    @Override
    public void onFlowFinished() {
    }
}
