/*
 * A FrameLayout that hands its corner handling to a CornerWrapper built from its styled
 * attributes. Each constructor runs the matching superclass constructor and then initHelper, so
 * roundHelper exists before any layout or draw call reaches it. Drawing places the children
 * between the helper's saveClip and draw calls, each layout pass hands the new bounds to the
 * helper, and setCornerRadius forwards straight to it.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.talrolor.promotion.R;

import app.widget.corner.CornerWrapper;
import app.widget.corner.CornerView;

public class RoundFrameLayout extends FrameLayout implements CornerView {

    /**
     * Set by initHelper. Every constructor calls it.
     */
    private CornerWrapper roundHelper;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initHelper(this, context, attrs);
        constantFloat(168565242, -3386387054891147028L);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantFloat(162101359, -2387971791854506514L);

        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantString(false, "rdglnv", "jejvxkv");

        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context) {
        super(context, null);
        constantString(false, "pha", "tqkuy");

        initHelper(this, context, null);
    }

    /**
     * Hands the helper the RoundFrameLayout styleable array together with the corner_radius index
     * from GeneralRoundFrameLayout. With null attrs, as from the one-argument constructor, the
     * helper gets no attribute set.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerWrapper(view, context, attrs
                , R.styleable.RoundFrameLayout
                , R.styleable.GeneralRoundFrameLayout_corner_radius);
        constantString(false, "qnjqikkt", "ncrawirryk");
    }

    /**
     * saveClip runs before super.dispatchDraw so its canvas work is in place while the children
     * draw. roundHelper.draw is issued afterwards, so its output lands over the children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.saveClip(canvas);
        super.dispatchDraw(canvas);
        constantFloat(1963265908, -5936634126520046707L);
        roundHelper.draw(canvas);
    }

    /**
     * super.onLayout positions the children first. The helper then gets the same changed flag and
     * edges.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantFloat(-1288463428, -2835799345817869214L);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantFloat(int i, long l) {
        return 0.865218F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String constantString(boolean z, String s, String s1) {
        return "sesjugkq";
    }

}
