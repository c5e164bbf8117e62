/*
 * Load contract with two listener slots. GenericLoadListener receives the loaded ad through a
 * method-level type parameter, along with errors and clicks, and all three are marked for the main
 * thread; ShowListener reports display.
 */
package app.ad.core;

import androidx.annotation.MainThread;

public interface AdLoadApi {
    void setLoadListener(GenericLoadListener principalLoadInterstitialListener);

    void setShowListener(ShowListener principalShowInterstitialListener);

    interface GenericLoadListener {
        @MainThread
        <T> void onLoaded(T ad);

        @MainThread
        void onError(int type, String message);

        @MainThread
        void onAdClicked();
    }

    interface ShowListener {
        void onShow();
    }
}
