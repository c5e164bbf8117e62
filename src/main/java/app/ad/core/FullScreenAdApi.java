/*
 * Full-screen contract: bindFullScreen attaches the ad to a given ViewGroup and reports show,
 * click, dismiss or a coded error through a required callback marked for the main thread; destroy
 * releases it.
 */
package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdApi {

    void bindFullScreen(ViewGroup viewGroup, @NonNull FullScreenAdCallback callback);

    void destroy();


    interface FullScreenAdCallback {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
        @MainThread void onError(int code, String msg);
    }
}
