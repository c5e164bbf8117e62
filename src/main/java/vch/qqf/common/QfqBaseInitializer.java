package vch.qqf.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up signals from the app to the library: the user's privacy consent, and the SDK info once
 * the SDK is set up.
 */
public class QfqBaseInitializer {
    private static final List<SdkInitListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;
    private static volatile QfqSdkInfo initializedSdkInfo;

    public interface SdkInitListener {
        void onSdkInitSuccess(QfqSdkInfo sdkInfo);
    }

    /**
     * Records that the user agreed to the privacy policy. The flag lives for the process; the
     * app calls this again on each start once consent is stored.
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static boolean isPrivacyConfirmed() {
        return privacyConfirmed;
    }

    /**
     * A listener added after the SDK came up is told the current info at once.
     */
    public static void addSdkInitListener(SdkInitListener listener) {
        listeners.add(listener);
        QfqSdkInfo sdkInfo = initializedSdkInfo;
        if (sdkInfo != null) {
            listener.onSdkInitSuccess(sdkInfo);
        }
    }

    /**
     * Makes sdkInfo the current SDK info of QfqService and tells every listener.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        initializedSdkInfo = sdkInfo;
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (SdkInitListener listener : listeners) {
            listener.onSdkInitSuccess(sdkInfo);
        }
    }
}
