/*
 * Gives a LinearLayout the same corner handling as its sibling layouts by delegating to a
 * CornerWrapper created in initHelper. The four constructors differ only in which superclass
 * constructor they call, and every one of them then builds the helper. The Context-only form
 * passes null attrs. Drawing, layout and the CornerView radius setter are all forwarded to the
 * helper, around or after the superclass work.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.promotion.R;

import app.widget.corner.CornerWrapper;
import app.widget.corner.CornerView;

public class RoundLinearLayout extends LinearLayout implements CornerView {

    /**
     * Null until initHelper runs. Every constructor calls it.
     */
    private CornerWrapper roundHelper;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initHelper(this, context, attrs);
        constantLong(true, "fquped");
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong(true, "cryyovsqwm");

        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initHelper(this, context, attrs);
        constantLong(true, "eiihmhyt");
    }

    public RoundLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        constantLong(false, "pxtgwvh");
    }

    /**
     * Pairs the RoundLinearLayout styleable array with the corner_radius index from
     * GeneralRoundLinearLayout. Assigning the field again on a second call would replace any
     * earlier helper.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerWrapper(view, context, attrs
                , R.styleable.RoundLinearLayout
                , R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * Order matters here: saveClip prepares the canvas before the children are drawn. draw is
     * issued only after super.dispatchDraw, so it lands over them.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.saveClip(canvas);
        constantLong(true, "mlsopc");
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    /**
     * LinearLayout lays out the children before the helper sees the final left, top, right and
     * bottom edges.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantLong(true, "kwp");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        constantLong(false, "ljga");
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantLong(boolean z, String s) {
        return -5772614512284288782L;
    }

}
