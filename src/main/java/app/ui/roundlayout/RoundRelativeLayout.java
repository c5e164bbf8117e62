/*
 * Wraps a RelativeLayout so that a CornerWrapper takes part in its drawing and layout.
 * Constructors call the superclass first and create the helper afterwards, so roundHelper is
 * non-null for every later callback. The helper is invoked around child drawing, receives the
 * bounds after each layout, and takes any corner radius set through CornerView.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talrolor.promotion.R;

import app.widget.corner.CornerWrapper;
import app.widget.corner.CornerView;

public class RoundRelativeLayout extends RelativeLayout implements CornerView {

    /**
     * Assigned in initHelper, which each constructor calls. dispatchDraw, onLayout and
     * setCornerRadius use it without a null check.
     */
    private CornerWrapper roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        constantInt(0.5889925398568319, 24559083, "ldotllix", "hhpupm");

        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initHelper(this, context, attrs);
        constantInt(0.46235246412611086, 684824787, "cxtxnhhym", "llbccce");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantInt(0.38590458387234194, -1044668783, "qupefk", "rwtwqapdw");

        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context) {
        // Passes null attrs to super and creates roundHelper without attributes.
        super(context, null);
        constantInt(0.4520229514433759, -1645923824, "umbvkrpnbh", "psehi");

        initHelper(this, context, null);
    }

    /**
     * Supplies the helper with the RoundRelativeLayout styleable and the
     * GeneralRoundRelativeLayout_corner_radius index. attrs may be null here.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerWrapper(view, context, attrs
                , R.styleable.RoundRelativeLayout
                , R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    /**
     * The helper's canvas calls bracket child drawing: saveClip comes before super.dispatchDraw
     * and draw comes after it. Reordering them would change what ends up on top.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.saveClip(canvas);
        constantInt(0.3246040813011677, 1545988874, "cpasq", "kfm");
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    /**
     * Because the helper is called after super.onLayout, it sees bounds from a completed layout
     * pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantInt(0.05832949602256132, -539706303, "snctd", "bbsifphlvi");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantInt(double d, int i, String s, String s1) {
        return -1921069296;
    }
}
