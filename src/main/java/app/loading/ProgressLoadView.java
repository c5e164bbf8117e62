/*
 * Shows the loading layout as an overlay whose progress view switches to a success or failure
 * display. updateState schedules that switch 250 ms later and posts adding the view to the parent
 * if it has none. dismiss cancels the pending switch, stops the progress view's animation and
 * removes the view. attach must run first, since it sets the references and finds the progress
 * view.
 */
package app.loading;

import android.view.ViewGroup;

import app.ads.sdk.ui.views.progress.ProgressView;
import cn.talrolor.promotion.R;

//具有进度条的loading view
public class ProgressLoadView extends BaseLoadView {
    private ProgressView progressView;

    public ProgressLoadView() {
        super();
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressView = (ProgressView) view.findViewById(R.id.progress);
    }

    @Override
    public void updateState(final int state) {
        // Replaced on every call; the previous pending task is removed first, so dismiss() only
        // needs to remove the most recent task from the handler.
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
        hideTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING changes nothing here; the overlay is only added further down.
                switch (state) {
                    case STATE_LOADING:

                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status keeps repeated success updates from
                                // replaying the success display.
                                if (progressView.getStatus() != ProgressView.Status.LoadSuccess) {
                                    progressView.setStatus(ProgressView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != ProgressView.Status.LoadFail) {
                                    progressView.setStatus(ProgressView.Status.LoadFail);
                                    progressView.showFailure();
                                }
                            }
                        });
                        break;

                }
            }
        };
        // A later call within 250 ms cancels this task, so only the last state of a quick run of
        // calls is shown. For example, success followed by fail 100 ms later shows only failure.
        handler.postDelayed(hideTask, 250);
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() == null) {
                        // Index 1 places the overlay right after the parent's first child, so the
                        // parent must already hold at least one child.
                        groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupRef.get().removeView(view);
                }
            });
        }
    }
}
