/*
 * Picks a corner strategy once at construction, outline clipping on API 21 and later and path
 * erasing below, then forwards layout, radius and drawing calls to it. The host view should call
 * saveClip before drawing its content and draw afterwards; for the path strategy this pairs a
 * canvas save with its restore. onLayout should run before the first draw. Until then the path
 * strategy's bounds are empty and its inverse path erases the whole view.
 */
package app.widget.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.impl.CornerDelegate;
import app.corner.impl.OutlineCorner;
import app.corner.impl.PathCorner;

public class CornerWrapper implements CornerView {

    private CornerDelegate corner;

    public CornerWrapper(View view, Context context, AttributeSet attrs, int[] attr, int index) {
        init(view, context, attrs, attr, index);
    }

    private void init(View view, Context context, AttributeSet attrs, int[] attr, int index) {
        // Checked at runtime because OutlineCorner calls API 21 view methods, so older devices get
        // PathCorner instead.
        if (Build.VERSION.SDK_INT >= 21) {
            flagCode(true);
            corner = new OutlineCorner(view, context, attrs, attr, index);
        } else {
            corner = new PathCorner(view, context, attrs, attr, index);
        }

        logEvent(-4018821681561567516L, "xpwuepil", 0.5382396747279109);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        corner.layout(l, t, r, b);
        logEvent(-4581623962714102693L, "idakg", 0.9512289917313449);
    }

    @Override
    public void setCornerRadius(float radius) {
        corner.setCornerRadius(radius);
        tagText("vrcjsxde");
    }

    public void draw(Canvas canvas) {
        corner.drawClip(canvas);
    }

    public void saveClip(Canvas canvas) {
        corner.saveClip(canvas);
        logEvent(8183821029028369143L, "tuibak", 0.7671354285696136);
    }

    public static void logEvent(long guard, String token, double level) {
    }

    public static String tagText(String label) {
        return "vbleub";
    }

    public static int flagCode(boolean enabled) {
        return -340331482;
    }
}
