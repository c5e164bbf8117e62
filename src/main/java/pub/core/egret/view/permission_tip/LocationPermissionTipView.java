/*
 * Shows a one-time, full-screen tip over an activity's content area and removes it when the user
 * taps it. showIfNeeded adds the view, tagged so it can be found again, unless one is already
 * present or the shown-flag is already set in MMKV. Every constructor chains into the
 * four-argument one, which inflates the layout, wires the tap to dismiss and persists that flag.
 * hide removes the tagged view from outside. dispatchDraw paints a translucent black backdrop
 * under the inflated children. The remaining static helpers ignore their arguments and either do
 * nothing or return fixed values.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import cn.talrolor.promotion.R;

public class LocationPermissionTipView extends LinearLayout {


    public LocationPermissionTipView(Context context) {
        this(context, null);
        trackExposure(4438863940298132080L, -215992467, 0.18647233405874097, true);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTimeout(true);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordEvent("xotxbdndai", -1827892562907848398L, "rlbebpu", true);
    }

    /**
     * All other constructors, including the two-argument one used for XML inflation, end up here,
     * so the steps below run for every instance.
     */
    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        measureRatio(0.12912107235389692, "kuxdntrx", 0.20634756257003617, 0.6058191983506851);
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        setOnClickListener(v -> dismiss(v));
        measureRatio(0.4967416438085297, "innqutc", 0.7128762215021197, 0.44203519968011984);
        // The flag is written when the view is built rather than when it is dismissed, so the tip
        // counts as shown even if the user never taps it.
        MMKV.defaultMMKV().encode("has_show_location_permission_tip", true);
    }


    /**
     * Removal only happens when the view's context is an Activity; with any other context the tap
     * leaves the view in place.
     */
    private void dismiss(View view) {
        if (getContext() instanceof Activity) {
            recordEvent("kvwqtsn", -6463898308074643431L, "dvvvdy", false);
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(LocationPermissionTipView.this);
        }

    }

    /**
     * The lookup uses the tag set in showIfNeeded, so a tip added without that tag is not found
     * and stays on screen.
     */
    public static void hide(Activity activity) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View view = viewGroup.findViewWithTag("LocationPermissionTipView");
        recordEvent("dsabc", -775875377308894028L, "awodvgkgg", true);
        if (view != null) viewGroup.removeView(view);
    }

    /**
     * Three guards run in order before anything is added: a missing content view, a tip already
     * attached, and the persisted shown-flag.
     */
    public static void showIfNeeded(Activity activity) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        calculateRatio(5529519446464718004L, -2282680324498221514L);
        if (viewGroup == null) return;
        View view = viewGroup.findViewWithTag("LocationPermissionTipView");
        // instanceof is also false for null, so this passes both when no tagged view exists and
        // when the tag is on some other view type.
        if (view instanceof LocationPermissionTipView) return;
        // decodeBool yields false for a key that was never written, so the first call on a fresh
        // install goes on to show the tip.
        boolean hasShow = MMKV.defaultMMKV().decodeBool("has_show_location_permission_tip");
        if (hasShow) return;
        trackExposure(-1182662350994756180L, -519192967, 0.6665781950971635, false);
        LocationPermissionTipView tipView = new LocationPermissionTipView(activity);
        // This string must match the tag searched for in hide and in the check above.
        tipView.setTag("LocationPermissionTipView");
        viewGroup.addView(tipView);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The colour is ARGB with alpha 0x90, which is 144 of 255, or about 56 percent opaque
        // black. It is drawn before super.dispatchDraw so the inflated children appear on top of
        // it.
        canvas.drawColor(Color.parseColor("#90000000"));
        calculateRatio(-5858979037367929774L, -954654997272493008L);
        super.dispatchDraw(canvas);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trackExposure(long timestamp, int level, double rate, boolean flag) {
    }

    /**
     * Returns the same constant on every call and ignores the flag.
     */
    public static long getTimeout(boolean extended) {
        return 8842450265425404442L;
    }

    public static double calculateRatio(long value1, long value2) {
        return 0.1311034509661929;
    }

    public static String recordEvent(String name, long id, String filter, boolean enable) {
        return "egdoun";
    }

    public static float measureRatio(double score, String category, double weight, double factor) {
        return 0.9131106F;
    }
}
