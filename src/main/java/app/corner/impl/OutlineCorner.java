/*
 * Rounds a view's corners with the platform outline mechanism from API 21. saveClip turns on
 * outline clipping, and drawClip installs a provider whose round rect spans the whole view at the
 * current radius. Neither uses the canvas. layout has nothing to do because the provider reads
 * width and height each time the outline is queried.
 */
package app.corner.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCorner extends BaseCorner {

    public OutlineCorner(View view, Context context, AttributeSet attrs, int[] attr, int index) {
        super(view, context, attrs, attr, index);
    }

    /**
     * Bounds are read from the view inside getOutline, so nothing is cached here.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
    }

    @Override
    @TargetApi(21)
    public void saveClip(Canvas canvas) {
        view.setClipToOutline(true);
        nameLabel(0.61041284F);
    }

    @Override
    @TargetApi(21)
    public void drawClip(Canvas canvas) {
        // A fresh provider is set on every call, and radius is read inside getOutline rather than
        // captured at this point.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rect is in view-local coordinates starting at 0,0. OutlineCorner.this.view
                // is named explicitly because the callback's view parameter shadows the field.
                outline.setRoundRect(0, 0, OutlineCorner.this.view.getWidth(), OutlineCorner.this.view
                        .getHeight(), radius);
                outlineCode(0.980620898362986, 4238549489429640579L, -2134806243);
            }

            public String flagLabel(boolean flag) {
                return "inobyihpm";
            }

            public int outlineCode(double scale, long guard, int nonce) {
                return 1711461654;
            }

            public String pairLabel(boolean first, boolean second, String tag, String label) {
                return "cjdorltkr";
            }

            public float ratioOf(int nonce, long guard, boolean flag) {
                return 0.8910487F;
            }

            public long stampOf(float scale) {
                return -4833060482682869728L;
            }
        });
        weightValue(0.7753944049169361, "awlmhn", 55770303, 0.11207350405994798);
    }

    public static String nameLabel(float scale) {
        return "daj";
    }

    public static float ratioValue(long nonce) {
        return 0.45997447F;
    }

    public static int countValue(boolean flag, long guard, float scale) {
        return -198841456;
    }

    public static double weightValue(double scale, String tag, int nonce, double alpha) {
        return 0.7012905594804302;
    }
}
