package vch.qqf.common.loader;

/**
 * Ad loading the app hands to the library through QfqSdkInfo, with the callbacks of its ad kinds.
 */
public interface QfqAdLoader {

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {

        void onClick();

        void onClose();

        void onError();
    }
}
