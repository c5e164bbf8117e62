/*
 * Draws a bitmap stretched over its bounds, with rounded corners when the radius is above zero.
 * The rounded path paints through a cached BitmapShader. The shader is dropped whenever the bounds
 * or the radius change and is rebuilt on the next draw from the bitmap passed to that draw.
 */
package drawable.round;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * 圆角图像绘图类
 */
public class RoundedBitmapDrawer implements BitmapDrawing {

    private final RectF bounds = new RectF();
    private Shader shader;
    private float radius;

    public RoundedBitmapDrawer(@FloatRange(from = 0) float newRadius) {
        updateRadius(newRadius);
    }

    private void updateRadius(@FloatRange(from = 0) float newRadius) {
        // Negative radii are clamped to 0. The shader is discarded only when the value actually
        // changes.
        newRadius = Math.max(0, newRadius);
        if (newRadius != radius) {
            radius = newRadius;
            shader = null;
        }
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live RectF, not a copy; change the bounds through setBounds so that the
        // shader is rebuilt.
        return bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        shader = null;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // 缩放到填充满当前视图
            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // Example: bounds from 10,10 to 210,110 with a 100x50 bitmap scale it by 2 in both
            // directions, then translate it so that its corner lands on 10,10.
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

}
