package app.device;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a status view (loading, then loaded) over an activity's content while an ad loads. The
 * views come from the ViewProvider that the app registers; a handle keeps the view of each status
 * and hands it back to the provider for reuse.
 */
public class ItemViews {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;

    private static final ItemViews instance = new ItemViews();
    private static ViewProvider provider;

    public static ItemViews getInstance() {
        return instance;
    }

    public static void register(ViewProvider viewProvider) {
        provider = viewProvider;
    }

    /**
     * A handle over the activity's content view. Without an activity or a registered provider it
     * shows nothing.
     */
    public LoadingHandle createLoadingHandle(Activity activity) {
        return new LoadingHandle(activity);
    }

    public interface ViewProvider {
        /**
         * Returns the view for status; cacheView is the one returned before for it, or null.
         */
        View createView(LoadingHandle handle, View cacheView, int status);
    }

    public static class LoadingHandle {
        private final Activity activity;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private View currentView;

        LoadingHandle(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** The retry task a status view may offer; no caller sets one. */
        public Runnable getCallback() {
            return null;
        }

        public void display() {
            showStatus(STATUS_LOADING);
        }

        public void hideLoading() {
            showStatus(STATUS_LOADED);
        }

        public void hide() {
            hideLoading();
        }

        public void cancel() {
            hideLoading();
        }

        public void dismiss() {
            hideLoading();
        }

        /** Takes the status view off the screen and forgets the views. */
        public void release() {
            removeCurrent();
            statusViews.clear();
        }

        private void showStatus(int status) {
            ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
            if (provider == null || content == null) {
                return;
            }
            View view = provider.createView(this, statusViews.get(status), status);
            if (view == null) {
                return;
            }
            if (view != currentView) {
                removeCurrent();
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                currentView = view;
            }
            statusViews.put(status, view);
        }

        private void removeCurrent() {
            if (currentView != null && currentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) currentView.getParent()).removeView(currentView);
            }
            currentView = null;
        }
    }
}
