/*
 * Callbacks a corner-rounding view forwards: its layout pass and corner radius changes.
 */
package app.widget.corner;

public interface CornerView {

    void onLayout(boolean changed, int l, int t, int r, int b);

    void setCornerRadius(float radius);
}
