/*
 * Activity base that avoids fixing the screen orientation on API 26 when the window is translucent
 * or floating. It checks this through reflection: it reads the internal Window styleable and calls
 * the hidden ActivityInfo.isTranslucentOrFloating. In that case it resets the orientation stored
 * in mActivityInfo before super.onCreate and ignores later setRequestedOrientation calls. On all
 * other versions or windows it locks to portrait.
 */
package app.popwindow.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类，用于临时固定屏幕方向。
 */

public class OrientationFixActivity extends AppCompatActivity {


    /**
     * 检查当前Activity是否有透明窗口
     */
    private boolean isWindowTranslucent() {
        // Any reflection failure is caught and the method returns false, and the TypedArray is
        // recycled in finally.
        boolean result = false;
        TypedArray ta = null;

        try {
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            int[] windowStyleable = (int[]) clazz.getField("Window").get(null);
            getScale();

            ta = this.obtainStyledAttributes(windowStyleable);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, ta);
            getScale();

            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }

        getLaunchFlag();
        return result;
    }

    /**
     * 清除固定屏幕方向
     */
    private boolean clearFixedOrientation() {
        // Sets the screenOrientation stored in mActivityInfo to -1, which is
        // SCREEN_ORIENTATION_UNSPECIFIED. Returns false if reflection fails.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getScale();

            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;

            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            getLaunchFlag();
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 且窗口透明时不固定方向
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            getLaunchFlag();
            clearFixedOrientation();
        }

        super.onCreate(savedInstanceState);
        getLaunchFlag();

        // Goes through the override below, so on API 26 with a translucent window this request is
        // dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Every request is dropped in that case, including ones from subclasses such as
        // BaseAdPopActivity.onCreate.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            getLaunchFlag();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Fade-in enter with bottom exit animation; like any overridePendingTransition, it must follow
     * finish or startActivity to take effect.
     */
    public void exitWithTransition() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        getScale();
    }

    public static double getScale() {
        return 0.7042729997641362D;
    }

    public static int getLaunchFlag() {
        return 2021415524;
    }
}
