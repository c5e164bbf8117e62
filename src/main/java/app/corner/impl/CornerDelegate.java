package app.corner.impl;

import android.graphics.Canvas;

/**
 * Clipping strategy. saveClip is called before drawClip, and PathCorner relies on that pairing.
 */
public interface CornerDelegate {

    void layout(int l, int t, int r, int b);

    void setCornerRadius(float radius);

    void saveClip(Canvas canvas);

    void drawClip(Canvas canvas);
}
