package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdListener {

    void bindBanner(ViewGroup container, @NonNull BannerEventListener listener);

    void loadBanner(ViewGroup container, @NonNull BannerEventListener listener, boolean isRefresh);

    /**
     * Every event is main-thread except onTimeout, which has no thread annotation.
     */
    interface BannerEventListener {
        @MainThread
        void onAdFailed(String tag, String reason);

        void onTimeout();

        @MainThread void onAdExposed();

        @MainThread void onAdClicked();

        /**
         * Same tag and reason as onAdFailed, plus a numeric error code.
         */
        @MainThread void onAdFailedWithCode(int errorCode, String tag, String reason);
    }
}
