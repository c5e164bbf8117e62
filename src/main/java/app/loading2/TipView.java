/*
 * A single shared tip overlay that shows a text message over an activity's content area. show
 * finds the android.R.id.content group on the UI thread, attaches the singleton with the text and
 * calls updateState. updateState moves the view into that group at index 1, swallows every touch
 * on it and schedules dismiss after 6 seconds. Each updateState call cancels the earlier
 * countdown, so a new tip restarts the timer. dismiss, called directly or through
 * dismiss(Activity), cancels the timer and detaches the view from whatever parent it has.
 */
package app.loading2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loading.BaseLoadView;

import cn.talrolor.promotion.R;

public class TipView extends BaseLoadView {

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile TipView instance = null;

    private TextView tipView;

    private TipView() {
    }

    public static TipView getInstance() {
        if (instance == null) {
            synchronized (TipView.class) {
                // Checked again under the lock so that two threads passing the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }

        return instance;
    }

    public void show(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootGroup = (ViewGroup)(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                if (rootGroup == null) return;

                TipView tipView = TipView.getInstance();
                tipView.attachWithText(rootGroup, text);
                // updateState here ignores its argument; the call only adds the view and starts
                // the timer.
                tipView.updateState(LoadingView.STATE_LOADING);

            }
        });

    }

    @Override
    public void attach(ViewGroup parentView) {
        super.attach(parentView);
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateState(int state) {
        // catch click event on the tip, and ignore it
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // Returning true consumes every touch, so taps do not reach the views beneath the
               // tip.
               return true;
            }
        });
        if (groupRef == null || groupRef.get() == null) {
            return;
        }

        // only 1 tip view is allowed to show
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is taken from its current parent first, because a view that has a
                // parent cannot be added again; this also lets the single tip move to another
                // activity.
                if (view.getParent()!=null) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
        });

        // Cancels any earlier countdown so that each new tip gets the full 6 seconds.
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }
        hideTask = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };

        // auto dismiss after 6s
        handler.postDelayed(hideTask, 6000);
    }

    public void attachWithText(ViewGroup parentView, String text) {
        attach(parentView);
        // Concatenating with "" turns a null text into the string "null" instead of passing null.
        tipView.setText("" + text);
    }

    @Override
    public void dismiss() {
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }
        if (groupRef == null || groupRef.get() == null) {
            return;
        }

        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parent is checked on the UI thread, so a second dismiss finds no parent and
                // does nothing.
                if (view.getParent()!=null) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }
            }
        });
    }

    /**
     * The given activity only chooses the thread; removal still goes through the stored parent
     * reference.
     */
    public void dismiss(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView tipView =  TipView.getInstance();
                tipView.dismiss();

            }
        });
    }
}
