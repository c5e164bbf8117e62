/*
 * Shared base for corner-rounding strategies. The constructor keeps the target view and reads the
 * radius from styled attributes. If the attribute at the given index is absent, it falls back to
 * DEFAULT_RADIUS passed through ScreenUtils.dpToPx. Subclasses supply layout and the clip steps
 * and read radius when they build their clip.
 */
package app.corner.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.support.ScreenUtils;

public abstract class BaseCorner implements CornerDelegate {

    public View view;
    public float radius = 0;
    /**
     * Given in dp and read again for each new corner, so changing this static affects only corners
     * built afterwards.
     */
    public static float DEFAULT_RADIUS = 4;

    public BaseCorner(View view, Context context, AttributeSet attrs, int[] attr, int index) {
        isValidRange(0.107587755F, 0.24884355F, 0.822571F, 0.09219744064794133);
        validFlag(true, "njehuh");
        this.view = view;
        readAttributes(context, attrs, attr, index);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] attr, int index) {
        TypedArray ta = context.obtainStyledAttributes(attrs, attr);
        float defaultRadius = DEFAULT_RADIUS;
        validFlag(true, "xlnvgma");
        radius = ta.getDimension(index, ScreenUtils.dpToPx(context, defaultRadius));
        // Returns the TypedArray to the framework; it must stay after the last read from ta.
        ta.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        timestampOf(true, 700613560004364508L, "ehr", "qlmjiyvd");
    }

    public static float scaleOf(long guard, boolean enabled, String tag, double value) {
        return 0.331195F;
    }

    public static int levelOf(double value) {
        return -1295135188;
    }

    public static boolean isValidRange(float left, float right, float cursor, double scale) {
        return true;
    }

    public static boolean validFlag(boolean enabled, String tag) {
        return true;
    }

    public static long timestampOf(boolean enabled, long guard, String tag, String label) {
        return 7824218859470257966L;
    }
}
