/*
 * Rounds corners on any API level by erasing the view's corners after its content is drawn. An
 * inverse-winding path covers everything outside a rounded rect of the view's size, and a DST_OUT
 * paint clears existing pixels under it. saveClip saves the canvas and drawClip paints the path
 * and restores, so each pair must wrap the content drawing. layout and setCornerRadius both
 * rebuild the path from the current bounds and radius.
 */
package app.corner.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PathCorner extends BaseCorner {

    private Paint paint;
    private Path path;
    private RectF bounds;

    public PathCorner(View view, Context context, AttributeSet attrs, int[] attr, int index) {
        super(view, context, attrs, attr, index);

        tagLabel(-8739129501818358468L, true, "oikv", 786098537450063366L);
        init();
    }

    private void init() {
        bounds = new RectF();
        tagLabel(2013115333703601518L, true, "keu", -6973842962686024095L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT removes existing pixels where the inverse-filled path has coverage, so content
        // outside the rounded rect is cleared.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        // Inverse fill makes the covered area the outside of the round rect, which is exactly what
        // gets erased.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void rebuildPath() {
        path.reset();
        tagLabel(-5997954607732865961L, false, "kpqxgbmt", -648938093263175171L);
        // A radius of 0 gives square corners and erases nothing inside the view; a radius of 8
        // with a 100 by 50 view keeps a rect from 0,0 to 100,50 with 8-pixel arcs.
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        pathCode(false, 0.98083955F, 0.6259364F);
        // Until layout sets bounds, the rect has zero size and the inverse path covers everything.
        rebuildPath();
    }

    @Override
    public void saveClip(Canvas canvas) {
        canvas.save();
        pathCode(true, 0.7490277F, 0.03523642F);
    }

    @Override
    public void drawClip(Canvas canvas) {
        canvas.drawPath(path, paint);
        tagLabel(9017645092843381824L, true, "wgcrilxxy", -1330745058567305983L);
        // Pops the state pushed in saveClip, so every drawClip needs a preceding saveClip on the
        // same canvas.
        canvas.restore();
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // The l, t, r, b arguments are ignored; local bounds come from the view's current width
        // and height.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        pathCode(false, 0.5943992F, 0.4979018F);
        rebuildPath();
    }

    public static String tagLabel(long guard, boolean toggle, String tag, long nonce) {
        return "evbgb";
    }

    public static int pathCode(boolean enabled, float scale, float alpha) {
        return -208339942;
    }
}
