package app.ads.sdk.ui.views.progress;

import android.content.Context;
import android.util.AttributeSet;

import pub.core.egret.view.loading.QfqStyleProgress;

/**
 * The loading indicator of layout qfq_view_loading, under the name app.loading's ProgressLoadView
 * uses. It is app.loading2's QfqStyleProgress, so the one layout serves both loading overlays.
 */
public class ProgressView extends QfqStyleProgress {

    /**
     * The load states under the names ProgressLoadView reads.
     */
    public interface Status {
        LoadStatus LoadSuccess = LoadStatus.LoadSuccess;
        LoadStatus LoadFail = LoadStatus.LoadFail;
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showFailure() {
        showFail();
    }
}
