package app.loading2;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.loading.BaseLoadView;

import cn.talrolor.promotion.R;

import pub.core.egret.view.loading.QfqStyleProgress;

public class LoadingView extends BaseLoadView {

    private QfqStyleProgress progressBar;

    @Override
    public void attach(ViewGroup parentView) {
        super.attach(parentView);
        progressBar = view.findViewById(R.id.progress);
    }

    @Override
    public void dismiss() {
        // Cancel any pending state change so it cannot run after the view is removed.
        if (hideTask != null && handler != null) {
            handler.removeCallbacks2(hideTask);
        }
        // 去除
        if (progressBar != null) {
          progressBar.clearAnimation();
        }
        // The weakly held parent may already be collected, in which case there is nothing to
        // remove.
        if (parentRef == null || parentRef.get()==null) {
            return;
        }

        // Removal is posted to the UI thread, so dismiss can be called from any thread.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parentRef.get().removeView(view);
            }
        });
    }

    @Override
    public void updateState(final int state) {
        // This task only switches the progress status on the UI thread. STATE_LOADING falls to the
        // default case and changes nothing.
        hideTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check stops the success animation from replaying when
                                // the same state is applied again.
                                if (progressBar.getStatus()!=QfqStyleProgress.LoadStatus.LoadSuccess) {
                                    progressBar.setStatus(QfqStyleProgress.LoadStatus.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus()!=QfqStyleProgress.LoadStatus.LoadFail) {
                                    progressBar.setStatus(QfqStyleProgress.LoadStatus.LoadFail);
                                    progressBar.showFail();
                                }

                            }
                        });
                        break;

                    default:
                        break;
                }
            }

        };
        // apply the result state after a short delay
        handler.postDelayed2(hideTask, 250);

        if (parentRef == null || parentRef.get() == null) return;

        // The view is added right away, while the result state is applied 250 ms later.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Index 1 makes this the second child, so the parent must already hold at least
                // one child or addView throws.
                parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

            }
        });
    }
}
