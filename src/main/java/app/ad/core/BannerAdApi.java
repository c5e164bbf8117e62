/*
 * Banner contract: showBanner renders into a caller-supplied ViewGroup and reports show, click,
 * dismiss, or failure with code, message, source and detail, to a required main-thread
 * BannerCallback; destroy ends the banner.
 */
package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdApi {

    void showBanner(ViewGroup viewGroup, @NonNull BannerCallback callback);

    void destroy();

    interface BannerCallback {
        @MainThread void onAdShow(); 
        @MainThread void onAdClicked(); 
        @MainThread void onDismiss(); 
        @MainThread void onAdFailed(int errorCode, String errorMsg, String source, String message);
    }
}
