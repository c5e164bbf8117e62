/*
 * The animator counts from 0 to MAX_LEVEL once a second, linearly and without end. Each update
 * sets the drawable's level, which RotateDrawable turns into an angle.
 */
package loading;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.LinearInterpolator;

/**
 * The loading indicator of the web pages: the given drawable, turning once a second between start
 * and stop.
 */
public class LoadingDrawable extends RotateDrawable implements Animatable {
    /**
     * The top of the Drawable level range, so 5000 is halfway through one turn.
     */
    private static final int MAX_LEVEL = 10000;

    private final ValueAnimator animator = ValueAnimator.ofInt(0, MAX_LEVEL);

    public LoadingDrawable(Resources resources, int drawableRes) {
        setDrawable(resources.getDrawable(drawableRes, null));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setLevel((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        // Without this guard, a second start would restart the turn from level 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
