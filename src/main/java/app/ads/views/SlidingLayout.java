/*
 * Lets the user drag the parent to the right with a horizontal finger move, then animates it
 * either off-screen or back. The parent slides by scrolling the parent itself to a negative
 * scrollX, and a `Scroller` driven from `computeScroll` animates the release. Touches that start
 * further right than `edgeSize` pixels get the normal `RelativeLayout` handling. When a `slideOut`
 * or `settleClosed` animation ends, the listener's `onSlideFinished` runs. `snapBack` clears
 * `isSnapping`, so returning to the start fires nothing.
 */
package app.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Slides right to close.
 */
public class SlidingLayout extends RelativeLayout {

    /**
     * Called once a slide-out animation completes, so the host can close itself.
     */
    public interface SlidingListener {
        public void onSlideFinished();
    }

    private SlidingListener slidingListener;

    /**
     * The threshold is in pixels per second, because the tracker computes velocity over a 1000 ms
     * unit.
     */
    private final int flingVelocity = 300;
    /**
     * This is a raw-screen x limit in pixels. A touch whose down point lies beyond it never starts
     * a slide.
     */
    private final int edgeSize = 800;

    /**
     * `parentView` is set in `onLayout`, so the touch and animation code needs a layout pass
     * first.
     */
    private ViewGroup parentView;

    private int viewWidth;

    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int velocity;

    private int touchSlop;
    /***记录上一次触摸事件的X坐标*/
    private int lastX;
    /*** 记录down事件的位置 .*/
    private int downX, downY;
    private int activePointerId;
    private boolean dragging;
    private boolean isSnapping;

    private Scroller scroller;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化滑动辅助类
     *
     * @param context 上下文
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration mViewConfig = ViewConfiguration.get(context);
        maxFlingVelocity = mViewConfig.getMaximumFlingVelocity();
    }

    /**
     * 初始化velocityTracker
     *
     * @param event
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 释放velocityTracker
     */
    private void releaseVelocityTracker() {

        if (null != velocityTracker) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 回到初始位置
     */
    private void snapBack() {

        // The animation runs to scrollX 0, and its duration in ms equals the distance. For
        // example, a scrollX of -300 animates +300 px over 300 ms.
        int dstX = -parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, dstX, 0,
                    Math.abs(dstX));
            postInvalidate();
        }
        isSnapping = false;

    }

    private void slideOut() {
        // This local `viewWidth` hides the field and holds the distance still to travel. With
        // width 1080 and scrollX -400 it is 680, so the scroll moves by -679 and ends at -1079,
        // one pixel short of the full width.
        int viewWidth = parentView.getScrollX() + this.viewWidth;
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0,
                    -(viewWidth - 1), 0, 200);
            postInvalidate();
        }
        isSnapping = true;
    }

    private void settleClosed() {
        int viewWidth = parentView.getScrollX() + this.viewWidth;
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0,
                    -(viewWidth - 1), 0, Math.abs(viewWidth));
            postInvalidate();
        }
        isSnapping = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // `computeScrollOffset` returns true on the step that reaches the end and false
        // afterwards, so the listener fires once per animation.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (null != slidingListener && isSnapping) {
                    slidingListener.onSlideFinished();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The layout intercepts only when the down point is within the edge zone and the
                // finger has moved more than the touch slop sideways while staying within it
                // vertically. Either horizontal direction qualifies here.
                if (downX <= edgeSize) {
                    int currentX = (int) event.getRawX();
                    int dx = Math.abs(currentX - downX);
                    if (dx > touchSlop
                            && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        intercept = true;
                    }
                }
                break;

        }
        return intercept || super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The parent and width are refreshed only when the bounds change.
        if (changed) {
            parentView = (ViewGroup) getParent();
            viewWidth = getWidth();
            String s = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // `downX` is set on ACTION_DOWN by `onInterceptTouchEvent`, which runs before this method
        // sees the gesture.
        if (downX > edgeSize) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int currentX = (int) event.getRawX();
                // Moving right gives a negative `dx`, and `scrollBy` with a negative value shifts
                // the parent's content to the right.
                int dx = lastX - currentX;
                lastX = currentX;
                if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                // The parent follows the finger only while it is right of the down point. The
                // velocity is computed only here, so ACTION_UP reads the last value from a
                // rightward drag.
                if (currentX - downX >= 0 && dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(dx, 0);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                dragging = false;
                // The absolute value ignores direction, so any release faster than 300 px/s slides
                // out.
                velocity = (int) Math.abs(velocityTracker
                        .getXVelocity(activePointerId));
                if (velocity > flingVelocity) {
                    slideOut();
                } else {
                    // With width 1080, a release at scrollX -540 or further settles closed.
                    // Anything short of that snaps back.
                    if (parentView.getScrollX() <= -(viewWidth / 2)) {
                        settleClosed();
                    } else {
                        snapBack();
                    }
                }
                releaseVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                snapBack();
                releaseVelocityTracker();
                break;
            }
        }

        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    public void setOnSlidingListener(SlidingListener listener) {
        this.slidingListener = listener;
    }

}
