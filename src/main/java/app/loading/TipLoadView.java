/*
 * Shows one shared overlay with a text tip over a given parent group or an activity's content
 * area, blocking touches beneath it, and hides it on its own after a delay. showTipInActivity
 * finds the activity's content group on the UI thread, attaches the singleton there, sets the text
 * and calls updateState. updateState re-adds the view at index 1 and schedules dismiss. Because
 * one instance and one view serve every caller, a new tip moves the view from its old parent and
 * restarts the hide timer.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

//在loading过程中提示用户信息
public class TipLoadView extends BaseLoadView {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TipLoadView instance;

    private TipLoadView() {
        super();
    }

    public static TipLoadView getInstance() {
        if (instance == null) {
            synchronized (TipLoadView.class) {

                if (instance == null) {
                    instance = new TipLoadView();
                }
            }
        }
        return instance;
    }

    private TextView tipView;

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = (TextView) view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateState(int state) {
        //拦截所有触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true consumes each touch, so controls under the overlay get none while
                // it shows.
                return true;
            }
        });
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view may still sit in an earlier parent, such as another activity's
                    // content, and must leave it before it can be added again.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // Auto-hides after 4000 + 2000 = 6000 ms; an earlier pending task is removed first.
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            handler.postDelayed(hideTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 4000 + 2000);
        }
    }

    public void showTipInGroup(ViewGroup parent, String tip) {
        attach(parent);
        tipView.setText("" + tip);
    }

    @Override
    public void dismiss() {
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }

    public void dismissInActivity(Activity activity) {
        // Posting to the UI thread lets callers on any thread hide the tip.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadView.getInstance().dismiss();
            }
        });
    }

    public void showTipInActivity(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //从顶层的content中获取group
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                //如果获取不到顶层group，显然也不能显示tip了
                if (parent == null) {
                    return;
                }
                TipLoadView tipLoadView = getInstance();
                tipLoadView.showTipInGroup(parent, tip);
                // This class ignores the state value; the call only shows the overlay and starts
                // the hide timer.
                tipLoadView.updateState(STATE_LOADING);
            }
        });
    }
}
