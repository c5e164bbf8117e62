/*
 * Interstitial contract with two ways into a ViewGroup, bindInterstitial and showInterstitial, the
 * second taking an extra wait flag. Both report click, show or a coded error through a required
 * main-thread callback, and destroy ends the ad.
 */
package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdApi {

    void bindInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdCallback callback);
    void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdCallback callback, boolean wait);

    void destroy();

    interface InterstitialAdCallback {
        @MainThread void onAdClicked();
        @MainThread void onAdShow();
        @MainThread void onError(int errorCode, String errorMsg);
    }
}
