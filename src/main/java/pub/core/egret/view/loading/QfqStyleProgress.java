package pub.core.egret.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading indicator of the loading overlay: spins while loading, then shows the result as a full
 * (success) or empty (failure) bar.
 */
public class QfqStyleProgress extends ProgressBar {

    public enum LoadStatus {
        Loading, LoadSuccess, LoadFail
    }

    private LoadStatus status = LoadStatus.Loading;

    public QfqStyleProgress(Context context) {
        this(context, null);
    }

    public QfqStyleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFail() {
        setIndeterminate(false);
        setProgress(0);
    }
}
