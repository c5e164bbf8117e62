/*
 * Native contract: bindNative places the ad in a ViewGroup and reports render, show, click or a
 * coded error through NativeAdCallback, whose events are marked for the main thread. Unlike the
 * other bind methods, its listener carries no NonNull annotation.
 */
package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface NativeAdApi {

    void bindNative(ViewGroup viewGroup, NativeAdCallback listener);

    void destroy();

    interface NativeAdCallback {
        @MainThread void onRendered(); 
        @MainThread void onAdShow(); 
        @MainThread void onAdClicked(); 
        @MainThread void onError(int errorCode, String errorMsg);
    }
}
