/*
 * A horizontal scroll view that jumps to a start offset after every layout pass. When
 * `scrollLocked` is false it intercepts every touch stream and asks its parent not to intercept.
 * When `scrollLocked` is set, touches go on to its children.
 */
package app.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {
    private int initialScrollX;
    public boolean scrollLocked;

    public LockableHorizontalScrollView(Context context) {
        super(context);
        initialScrollX = 0;
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialScrollX = 0;

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float start_x = array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        // Only this constructor reads the `origin_x` dimension. The other two constructors keep
        // the start offset at 0. The float is truncated, so a value of 12.7 px scrolls to 12.
        initialScrollX = (int) start_x;
        array.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialScrollX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true once unlocked takes the gesture from the children right from ACTION_DOWN.
        if (scrollLocked) {
            return false;
        } else {
            if (this.getParent() != null) {
                this.getParent().requestDisallowInterceptTouchEvent(true);//禁止父容器拦截触摸事件
            }
            return true;
        }
    }

    //设置初始位置要放在layout 后
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each layout pass scrolls back to `initialScrollX`, so any later relayout discards the
        // user's scroll position.
        scrollTo(initialScrollX, 0);
    }
}
