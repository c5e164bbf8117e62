package app.ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdListener {

    void bindBanner(ViewGroup container, @NonNull BannerEventListener listener);

    void loadBanner(ViewGroup container, @NonNull BannerEventListener listener, boolean isRefresh);

    /**
     * Every event is main-thread except onAdTimeOver, which has no thread annotation.
     */
    interface BannerEventListener {
        @MainThread
        void onAdShow(String codeId, String ecpm);

        void onAdTimeOver();

        @MainThread void onAdSkip();

        @MainThread void onAdClicked();

        /**
         * A failed load or show, with its numeric error code.
         */
        @MainThread void onAdFailedWithCode(int errorCode, String tag, String reason);
    }
}
