/*
 * Contract for drawing a bitmap with a given paint into the rectangle last passed to setBounds.
 */
package drawable.round;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapDrawing {

    void setBounds(Rect bounds);

    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

}
