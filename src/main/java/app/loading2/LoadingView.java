/*
 * A loading overlay built on BaseLoadView. attach looks up the ProgressView in the inflated view.
 * updateState adds the overlay to the parent group right away and schedules, 250 ms later, a
 * UI-thread switch of the progress view to its success or failure display. dismiss cancels that
 * pending switch, stops the progress animation and removes the overlay. Because updateState and
 * dismiss share the inherited handler and hideTask, a dismiss before the delay ends stops the
 * result from being shown. attach must run first, since the other two methods use the view it sets
 * up.
 */
package app.loading2;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.loading.BaseLoadView;

import cn.talrolor.promotion.R;

import app.ads.sdk.ui.views.progress.ProgressView;

public class LoadingView extends BaseLoadView {

    /**
     * Set in attach and null until then; dismiss checks it for null but the result runnables do
     * not.
     */
    private ProgressView progressBar;

    @Override
    public void attach(ViewGroup parentView) {
        super.attach(parentView);
        progressBar = view.findViewById(R.id.progress);
    }

    @Override
    public void dismiss() {
        // Removes a result switch still waiting from updateState, so a dismissed overlay does not
        // later flip to success or failure.
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }
        // 去除
        if (progressBar != null) {
          progressBar.clearAnimation();
        }
        // The parent is held weakly; if it was collected, or attach never ran, there is nothing to
        // remove the view from.
        if (groupRef == null || groupRef.get()==null) {
            return;
        }

        // View removal must happen on the UI thread, so it is posted through the activity.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                groupRef.get().removeView(view);
            }
        });
    }

    @Override
    public void updateState(final int state) {
        hideTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING and any other value fall to default, so only success and fail
                // change the progress view.
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means a repeated success result runs
                                // showSuccess only once; the fail branch works the same way.
                                if (progressBar.getStatus()!=ProgressView.Status.LoadSuccess) {
                                    progressBar.setStatus(ProgressView.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus()!=ProgressView.Status.LoadFail) {
                                    progressBar.setStatus(ProgressView.Status.LoadFail);
                                    progressBar.showFailure();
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
        handler.postDelayed(hideTask, 250);

        // Checked after postDelayed, so the result is still scheduled even when the parent is
        // gone.
        if (groupRef == null || groupRef.get() == null) return;

        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is added only when it has no parent, so repeated updateState calls keep
                // a single overlay, inserted at child index 1.
                if (view.getParent() == null) {
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                }

            }
        });
    }
}
