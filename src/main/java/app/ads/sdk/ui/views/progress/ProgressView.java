package app.ads.sdk.ui.views.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The indicator of the loading overlay (layout qfq_view_loading): a turning white arc while
 * loading, then a green check (showSuccess) or a red cross (showFailure).
 */
public class ProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator spin = ValueAnimator.ofFloat(0f, 360f);
    private Status status = Status.Loading;
    private float angle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        spin.setDuration(1000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(animation -> {
            angle = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        status = Status.LoadSuccess;
        spin.cancel();
        invalidate();
    }

    public void showFailure() {
        status = Status.LoadFail;
        spin.cancel();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (status == Status.Loading) {
            spin.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        spin.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, size - stroke, size - stroke);
        if (status == Status.LoadSuccess) {
            paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
            canvas.drawCircle(size / 2, size / 2, size / 2 - stroke, paint);
            canvas.drawLine(size * 0.28f, size * 0.52f, size * 0.45f, size * 0.68f, paint);
            canvas.drawLine(size * 0.45f, size * 0.68f, size * 0.72f, size * 0.36f, paint);
        } else if (status == Status.LoadFail) {
            paint.setColor(Color.rgb(0xF4, 0x43, 0x36));
            canvas.drawCircle(size / 2, size / 2, size / 2 - stroke, paint);
            canvas.drawLine(size * 0.34f, size * 0.34f, size * 0.66f, size * 0.66f, paint);
            canvas.drawLine(size * 0.66f, size * 0.34f, size * 0.34f, size * 0.66f, paint);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawArc(bounds, angle, 270f, false, paint);
        }
    }
}
