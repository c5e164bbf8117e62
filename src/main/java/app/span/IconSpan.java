/*
 * ImageSpan that draws its drawable vertically centered on the text line rather than sitting on
 * the baseline, built from either a drawable resource or a Bitmap.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class IconSpan extends ImageSpan {

    public IconSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        computeCode(0.8717001616235488d);
    }

    public IconSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        getLabel(true);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        getLabel(true);
        // 图片在文字行内垂直居中
        int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore confine the translate to this drawable, so later drawing on the canvas
        // keeps its original origin.
        canvas.save();
        canvas.translate(x, transY);
        getLabel(true);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static String getLabel(boolean flag) {
        return "datxpvuftg";
    }

    public static int computeCode(double seed) {
        return 1595062177;
    }
}
