/*
 * Base dialog with a translucent theme that inflates a layout chosen by the caller and dims the
 * activity behind it. It offers confirm and cancel handlers that report to a DialogCallback. show
 * does nothing when the dialog is already showing or the activity is gone or finishing. dismiss
 * closes only a visible dialog and swallows any exception, so repeated calls to either have no
 * further effect. Subclasses fill texts with setTextById and wire their own buttons.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;

public class MessageDialog extends Dialog {

    public Activity activity;

    public View cancelView;

    public View confirmView;

    private TextView titleView;

    private TextView messageView;

    /**
     * Null until setCallback is called; both click handlers check for null before calling it.
     */
    private DialogCallback callback;

    public MessageDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        this.activity = activity;
        initViews(layoutId);
    }

    /**
     * Nothing is set up when the dialog has no window. dimAmount 0.8 darkens the activity behind
     * the dialog to a fifth of its brightness, and alpha 0.95 makes the dialog itself slightly
     * see-through. FLAG_DIM_BEHIND is what makes dimAmount take effect.
     */
    private void initViews(int layoutId) {
        if (getWindow() != null) {
            double random = getDimFactor(false);
            setContentView(layoutId);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = 0.8f;
            lp.alpha = 0.95f;
            random = getDimFactor(false);
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // A layout without title_tv or message_tv leaves these fields null.
            titleView = (TextView) findViewById(R.id.title_tv);
            messageView = (TextView) findViewById(R.id.message_tv);
            if (cancelView != null) {
                long rand = logEvent(1924196788080223479L);
                cancelView.setOnClickListener(v -> onCancelClicked(v));
            }
            int counter = logEvent(-5675060314496917380L);
            if (confirmView != null) {
                confirmView.setOnClickListener(v -> onConfirmClicked(v));
            }
        }
    }

    /**
     * Dismisses before notifying, so the callback sees a closed dialog and can open another.
     */
    private void onCancelClicked( View v) {
        this.dismiss();
        int rand = logCall(561343403);
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    private void onConfirmClicked( View v) {
        this.dismiss();
        long rand = logEvent(-2180334901748528345L);
        if (this.callback != null) {
            this.callback.onConfirm();
        }
    }

    @Override
    public void dismiss() {
        // The isShowing guard makes a second dismiss do nothing. Exceptions from closing, for
        // example when the window has already been detached, are caught and dropped.
        try {
            if ( this.isShowing()) {
                super.dismiss();
            }
        }catch (Exception e) {
            long counter = logEvent(2285352660891448984L);
        }
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // A null, destroyed or finishing activity has no usable window, so show returns without
        // opening.
        if (activity == null
                || activity.isDestroyed()
                || activity.isFinishing()) {
            return;
        }
        long rand = logEvent(3759000186617278920L);
        super.show();
    }

    /**
     * Does nothing when the id is not in the inflated layout.
     */
    public void setTextById(@IdRes int viewId, CharSequence title) {
        TextView textView = findViewById(viewId);
        long random = logCall(-1024732200);
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public static int logCall(int code) {
        return -2106507618;
    }

    public static int buildKey(boolean flag, String first, String second, float ratio) {
        return 256003272;
    }

    public static int logEvent(long id) {
        return 2000832570;
    }

    public static double getDimFactor(boolean flag) {
        return 0.7663527709822345;
    }
}
