/*
 * Draws a divider behind this layout's children. It paints a white disc with a light grey outline,
 * centred horizontally and touching the top edge. A white fill then hides the disc below a fixed
 * offset, and a thin line runs on each side of the disc at that offset, so the result is an arch
 * rising above a horizontal rule. Sizes are fixed in dp at construction, and onDraw uses the size
 * cached in onMeasure.
 */
package ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.support.ScreenUtils;

/**
 * 带圆形分隔线的布局
 * */
public class CircleDividerView extends RelativeLayout {

    /** 圆半径 */
    private final int radius;
    /** 线左右两则顶部偏移 */
    private final int topOffset;
    /** 描边宽度 */
    private final int strokeWidth;
    /** 实心画笔 */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 描边画笔 */
    private final Paint strokePaint;

    /** 测量宽度 */
    private int measuredWidth;
    /** 测量高度 */
    private int measuredHeight;

    public CircleDividerView(Context context) {
        this(context, null);
    }

    public CircleDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleDividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A layout skips onDraw unless drawing is enabled.
        setWillNotDraw(false);
        // 实心
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        // 描边
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 0.5dp
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        //半径
        int padding = ScreenUtils.dpToPx(context, 5);
        // The radius is 5dp plus half of 42dp, i.e. 26dp; at a density of 2 that is 10 + 84 / 2 =
        // 52px. The circle's centre sits at y = radius, so its top touches the view's top edge.
        radius = padding + ScreenUtils.dpToPx(context, 42) / 2;
        // The rule sits 23dp down, above the centre at 26dp, so only the top 23dp of the disc
        // stays visible above it.
        topOffset = ScreenUtils.dpToPx(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here because onDraw reads these sizes.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order matters. The white rectangle is drawn after both circles so it covers their
        // lower part, and the lines come last so the rectangle does not hide them. lineY adds half
        // the stroke so the line's top edge sits exactly at topOffset. Each line stops at the
        // circle's full radius from the centre.
        float centerX = measuredWidth / 2f;
        // 实心圆
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        // 圆描边
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // 使用白色覆盖分隔线以下的区域
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);

        // 线y坐标
        float lineY = topOffset + strokeWidth / 2f;
        // 左侧分隔线
        canvas.drawLine(0, lineY, centerX - radius, lineY, strokePaint);
        // 右侧分隔线
        canvas.drawLine(centerX + radius, lineY, measuredWidth, lineY, strokePaint);
    }
}
