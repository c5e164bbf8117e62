/*
 * Abstract base for a loading overlay: state constants, weak references to the parent and its
 * activity, a Handler and a slot for a pending Runnable. attachTo records the parent and its
 * context, and inflates the loading layout the first time; subclasses supply onLoadResult and
 * onDetach.
 */
package app.loading2;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

public abstract class LoadingViewBase {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public WeakReference<ViewGroup> parentRef = null;
    public View contentView;

    public WeakReference<Activity> activityRef = null;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds this
     * object.
     */
    public Handler handler = new Handler();
    public Runnable pendingTask;

    public abstract void onLoadResult(final int type);

    public abstract void onDetach();

    public void attachTo(ViewGroup parentView) {
        parentRef = new WeakReference<ViewGroup>(parentView);
        // The parent's context is cast to Activity, so the parent must live in an activity's
        // window or the cast fails.
        activityRef = new WeakReference<Activity>((Activity)parentRef.get().getContext());

        // Inflated only once and reused on later attachTo calls; no root is passed, so whoever
        // adds it supplies layout params.
        if (contentView == null) {
            contentView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }

    }


}
