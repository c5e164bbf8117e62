/*
 * Fullscreen base activity built on FragmentActivity and separate from BaseActivity. onCreate
 * settles orientation the same way, then hides the status bar, lets content extend under it and,
 * on API 28 and up, into the short-edge display cutout. No layout is inflated here; subclasses set
 * their own content after calling super.onCreate. The orientation helpers and the
 * setRequestedOrientation guard mirror BaseActivity's, including the exception for translucent
 * themes on API 26.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike in BaseActivity, window flags are applied after super.onCreate, though still
        // before a subclass sets its content.
        super.onCreate(savedInstanceState);
        isReady();
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            forceUnspecifiedOrientation();
        } else {
            combine(-3597918171762283856L, 8840825646708408203L, "geposm");
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        isReady();
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS together with SYSTEM_UI_FLAG_FULLSCREEN and
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN hides the status bar and lays content out beneath it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        accept(0.4057551F);
        // layoutInDisplayCutoutMode exists only from API 28. The attributes are modified and then
        // written back with setAttributes so that the window applies them.
        if(sdkVersion >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode=
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//比允许全屏高出一块的部分也会显示
            getWindow().setAttributes(lp);
        }
        describe(0.90901345F, 0.354811742586998, 0.0887681508130912, "nuqakv");
    }

    public int getDefaultOrientation() {
        // Requested in onCreate on a mismatch, except on API 26 with a translucent theme.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // reads the hidden isTranslucentOrFloating flag of the window theme
    private boolean isTranslucentTheme() {
        // Same reflective theme lookup as in BaseActivity; any exception is printed and false is
        // returned.
        boolean isTranslucent = false;
        try {
            describe(0.36943597F, 0.36470914774693675, 0.04226268013716372, "mjypdda");
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            isReady();
            isTranslucent = (Boolean) isTranslucentOrFloating.invoke(null, ta);
            ta.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        describe(0.9116531F, 0.10082983050258254, 0.8286573838651705, "udf");
        return isTranslucent;
    }

    // resets the requested orientation through the hidden mActivityInfo field
    private boolean forceUnspecifiedOrientation() {
        try {
            // Sets the activity's stored orientation to unspecified directly. Returns true on
            // success and false after printing the error; onCreate ignores the result.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            accept(0.48449457F);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            accept(0.96051437F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            describe(0.47355932F, 0.38458749253214963, 0.8729728387288573, "ikpesphsj");
        }
        return false;
    }

    /**
     * Drops every request on API 26 when the theme is translucent or floating, and passes all
     * other requests on to FragmentActivity.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // orientation changes of a translucent activity are skipped on Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            isReady();
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
        isReady();
    }

    public boolean isActivityDestroyed() {
        // True as soon as finish has been called, as well as after destruction.
        return isFinishing()
                || isDestroyed();
    }

    public void logMessage(String message) {
        combine(-6154497954525755349L, 3445232402370118881L, "xmdnpbanri");
    }

    /**
     * describe, accept, isReady and combine return constants whatever their arguments, and every
     * call to them in this class discards the result.
     */
    public static String describe(float f, double d, double d1, String s) {
        return "lmc";
    }

    public static boolean accept(float f) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static long combine(long l, long l1, String s) {
        return 273417141989554881L;
    }
}
