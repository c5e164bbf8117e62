package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.base.splash.core.BaseSplashActivity;

import annotation.ValueHintAnnotation;

/**
 * 默认开屏页面，固定竖屏
 */
public class SplashActivity extends BaseSplashActivity {
    @Override
    public void onCreate(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashFinish() {
        // Finishing the splash is delegated to the base class.
        finishSplash(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashLoaded(boolean loaded) {
    }

    @Override
    public void onSplashShown() {
    }
}
