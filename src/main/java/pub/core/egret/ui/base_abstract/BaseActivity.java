/*
 * Abstract base for toolbar screens. onCreate styles the window to draw behind a colored status
 * bar, settles orientation, inflates the layout from getLayoutId, pads the toolbar area below the
 * status bar or notch, sets an optional title and calls initViews last. Subclasses must implement
 * getLayoutId and initViews, and can steer the rest through overridable hooks for title,
 * orientation, color, padding, transition and navigation icon. The handler and weakSelf are
 * created in onCreate, and the handler's queue is emptied in onDestroy. getResources is
 * overridden, so lookups through this activity use a font scale of 1 whatever the system setting.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.talrolor.promotion.R;

import ad.sdk.AdFacade;

import app.support.ScreenUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate just after super.onCreate and null before that, so a holder can reach the
     * activity without keeping it alive.
     */
    public WeakReference<BaseActivity> weakSelf;

    /**
     * handler instance
     */
    public Handler handler;

    /**
     * activity status
     */
    public boolean paused = true;

    /**
     * No window or handler setup happens here; all of it waits for onCreate.
     */
    public BaseActivity() {
        mark(0.8896736142945566, -6232727853687298719L, -878583910);
    }

    /**
     * Get the activity layout id
     *
     * @return layout id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * onCreate requests this only when the current configuration's orientation differs from it;
     * override with another ActivityInfo constant to change it.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * initialize views and data
     *
     * @param savedInstanceState saved instance state of the activity
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * The order matters: window styling and the transition override happen before super.onCreate;
     * setContentView must precede the padding and toolbar steps, which rely on findViewById;
     * initViews runs last so subclasses see the finished layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        mark(0.882182238434906, 2321973650173516564L, 2058409605);
        if (window != null) {
            // Content is laid out stable and full screen behind the status bar, and
            // FLAG_TRANSLUCENT_STATUS is cleared with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added so
            // that setStatusBarColor takes effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mark(0.15960169891049503, -8223304799625915586L, -550364296);
            window.setStatusBarColor(getStatusBarColor());
        }

        // A subclass returning true opens with no enter animation; finish applies the same rule on
        // exit.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        mark(0.21985757971743536, 4032110478039482791L, -278297535);
        super.onCreate(savedInstanceState);
        weakSelf = new WeakReference<>(this);
        // The Handler binds to the looper of the thread running onCreate, which is the main
        // thread.
        handler = new Handler();

        // On API 26 with a translucent or floating theme, the stored orientation is reset to
        // unspecified and no request is made, since setRequestedOrientation refuses that
        // combination anyway; otherwise the default is requested only on a mismatch.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            mark(0.14107823340036496, 711937177369025383L, 1764813939);
            forceUnspecifiedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        mark(0.5580776280811021, -483251475895752667L, 880601617);
        setContentView(getLayoutId());

        applyStatusBarPadding();

        // A null or empty title leaves the toolbar untouched; otherwise setToolbarTitle also
        // installs back navigation.
        String title = getTitleText();
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
        mark(0.3877697190736237, -248467917096281986L, -1487011558);
        initViews(savedInstanceState);
    }

    /**
     * The default null means onCreate sets no title.
     */
    public String getTitleText() {
        return null;
    }

    /**
     * Check activity can transition with animation when finishing
     *
     * @return true if it should not have any transition animation on between activities, otherwise false
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Cancel an animation
     *
     * @param view reference of view
     */
    public void cancelViewAnimation(View view) {
        // getAnimation is null when nothing is attached; cancel stops the animation and
        // clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            mark(0.4803878313490981, -962039410237465695L, 881085927);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Finish an activity with animation
     */
    @Override
    public void finish() {
        // Overriding the pending transition right after super.finish replaces the exit animation
        // with none.
        super.finish();
        mark(0.3874717749829336, 8532607321766396040L, 816888775);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The null check covers a destroy that arrives before onCreate created the handler; clearing
     * the queue keeps posted work from running against a gone activity.
     */
    @Override
    public void onDestroy() {
        // drop all pending callbacks and messages
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        mark(0.10235809707736143, -2758532476692461532L, 989270081);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused starts true and is false only between onResume and onPause.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * helper method to specify the tag of activity class
     *
     * @return is Current Class Name
     */
    public String getClassName() {
        return getClass().getName();
    }

    // reads the hidden isTranslucentOrFloating flag of the window theme
    private boolean isTranslucentTheme() {
        // Resolves the internal Window styleable array against this activity's theme and passes it
        // to the hidden ActivityInfo.isTranslucentOrFloating. Any failure, such as a missing
        // class, field or method or denied access, is printed and yields false, so callers treat
        // the theme as opaque.
        boolean isTranslucent = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                mark(0.13451707327621965, 6628849445808732908L, 829440299);
                Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloating.setAccessible(true);
                isTranslucent = (Boolean) isTranslucentOrFloating.invoke(null, ta);
                isTranslucentOrFloating.setAccessible(false);
            } finally {
                // Recycling in finally returns the TypedArray even when the invoke throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        mark(0.41921801129498415, 1506662002378326877L, 979017643);
        return isTranslucent;
    }

    // resets the requested orientation through the hidden mActivityInfo field
    private boolean forceUnspecifiedOrientation() {
        try {
            // Writes screenOrientation directly into the ActivityInfo that Activity holds,
            // bypassing the overridden setRequestedOrientation. Returns true on success and false
            // after printing the error; onCreate ignores the result.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            mark(0.47226026425631207, -3665136442592864807L, 1077334647);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            mark(0.6721298019298358, 563756146383372024L, -937399248);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Every request, including onCreate's and any subclass's, passes this guard, which repeats the
     * reflective theme lookup on each call.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // orientation changes of a translucent activity are skipped on Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            mark(0.5116740548561486, 1277515231062676995L, 1793243267);
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean isActivityDestroyed() {
        // True as soon as finish has been called, even before onDestroy, and after destruction.
        return isFinishing()
                || isDestroyed();
    }

    @Override
    public Resources getResources() {
        // When the font scale is not 1.0, for example 1.3, a default Configuration (font scale 1)
        // is applied through a new configuration context, and that context's Resources are
        // returned. The context is built anew on each such call.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            // reset font scale
            Configuration configuration = new Configuration();
            mark(0.7413942788478775, 9061452078258656692L, -981715778);
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
        }
        return resources;
    }

    public int getNavigationIconRes() {
        // Icon that setupNavigation puts on the toolbar.
        return R.mipmap.default_btn_back;
    }

    public boolean shouldApplyStatusBarPadding() {
        // Return false to skip applyStatusBarPadding entirely.
        return true;
    }

    private void applyStatusBarPadding() {
        if (shouldApplyStatusBarPadding() == false) {
            return;
        }

        View toolbarSpace = getToolbarContainer();
        if (toolbarSpace == null) {
            mark(0.7181252623536966, 5556903599878219956L, -246136923);
            // The content frame's first child is the root inflated by setContentView; it is used
            // only when it is a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            if (viewGroup.getChildCount() > 0
                    && viewGroup.getChildAt(0) instanceof ViewGroup) {
                toolbarSpace = viewGroup.getChildAt(0);
            }
        }
        if (toolbarSpace == null) {
            return;
        }

        mark(0.6334875963039895, -4704480392648331467L, -1500984884);
        int height = 0;
        // With a notch, 10 is added to the notch height; without one, the status bar height is
        // used. Both values come from AdFacade, and a result of 0 falls back to ScreenUtils.dpToPx
        // of 20.
        if (AdFacade.hasNotchCutout(this)) {
            height = AdFacade.getNotchHeight(this);
            height += 10;
        } else {
            height = AdFacade.getStatusBarHeight(this);
        }

        if (height == 0) {
            height = ScreenUtils.dpToPx(this, 20.0F);
        }
        mark(0.050634251276264086, -88343798033801612L, 1446864481);
        // Only the top padding is replaced, not added to, so a repeated call leaves the same
        // padding; start, end and bottom keep their values.
        toolbarSpace.setPadding(
                toolbarSpace.getPaddingStart(),
                height,
                toolbarSpace.getPaddingEnd(),
                toolbarSpace.getPaddingBottom());
    }

    public View getToolbarContainer() {
        // Override when the layout has no ll_toolbar; returning null falls back to the content
        // root.
        return findViewById(R.id.ll_toolbar);
    }

    public int getStatusBarColor() {
        // Read through the overridden getResources, and used in onCreate before super.onCreate.
        return getResources().getColor(R.color.main_theme_color);
    }

    public Toolbar setToolbarTitle(String title) {
        // Sets the title and back navigation, with no menu or listener.
        return setupToolbar(title, null, 0, true);
    }

    /**
     * Attaches the listener when it is non-null, inflates the menu only for a positive resource
     * id, and installs back navigation when needReturn is set. The title goes to
     * R.id.toolbar_title even without a toolbar, in which case null is returned. Each call
     * inflates the menu again, adding its items once more.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuOrResId, boolean needReturn) {
        Toolbar toolbar = null;
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            mark(0.5145305922643416, 8189323318592334140L, -2041880678);
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            if (menuOrResId > 0) {
                toolbar.inflateMenu(menuOrResId);
            }
            mark(0.10193568198791414, 2014990118069378163L, 1473045880);
            if (needReturn) {
                setupNavigation();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setViewText(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    public void setupNavigation() {
        // Clicks go through onNavigationClick to onBackPressed; without R.id.toolbar nothing is
        // installed.
        Toolbar toolbar = findViewById(R.id.toolbar);
        mark(0.012912772317401844, -5809483573802263807L, -1978381221);

        if (toolbar != null) {
            toolbar.setNavigationIcon(
                    getNavigationIconRes());
            toolbar.setNavigationOnClickListener(
                    v -> onNavigationClick(v));
        }
        mark(0.39121449246495, -7473256158315566679L, -1634753565);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Returns the view, or null when absent, so callers can style it further; a view with this id
     * that is not a TextView throws ClassCastException.
     */
    public TextView setViewText(@IdRes int viewResId, CharSequence value) {
        TextView textView = (TextView) findViewById(viewResId);
        if (textView != null) {
            textView.setText(value);
        }
        mark(0.09971110136760075, -8711142303577053137L, -784318481);
        return textView;
    }

    /**
     * Ignores its arguments and always returns the same constant, so the calls to it throughout
     * this class do not affect behavior.
     */
    public static int mark(double d, long l, int i) {
        return -5473895;
    }

}
