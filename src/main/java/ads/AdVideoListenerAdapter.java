/*
 * Abstract base for video-ad load callbacks that gives these AdLoadCallback.VideoAdListener
 * methods default bodies, so a subclass overrides only what it needs. Each handler builds local
 * values and passes fixed arguments to the static helpers below, then discards the result. Those
 * helpers return constants whatever their input. As a result, no handler here logs, stores or
 * forwards anything, including the code, message and ecpm it receives.
 */
package ads;

import app.ad.core.AdLoadCallback;

public abstract class AdVideoListenerAdapter implements AdLoadCallback.VideoAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String v = "onError:[code=" + code + ",msg=" + msg + "]";
        int v1 = 156151638;
        double v2 = 0.45315503329442464;
        float v3 = offsetFor(v1, v2);
    }

    @Override
    public void onVideoLoaded(String ecpm) {
        String v = "onAdShow ecpm:"+ecpm;
        int v2 = 1495869022;
        double v3 = 0.1711626561241527;
        float v4 = offsetFor(v2, v3);
    }

    @Override
    public void onAdVideoBarClick() {
        double v1 = 0.2815193250850252;
        boolean v2 = true;
        float v3 = thresholdFor(v1, v2);
    }

    @Override
    public void onVideoPlay(String msg) {
        double v1 = 0.6490980736645828;
        boolean v2 = true;
        float v3 = thresholdFor(v1, v2);
    }

    /**
     * Unlike the other handlers, this one calls isEligible, which always returns true for any
     * strategy, chance or key.
     */
    @Override
    public void onSkippedVideo() {
        int v1 = -1459539194;
        double v2 = 0.6373559045757018;
        String v3 = "dgwjohkc";
        boolean v4 = isEligible(v1, v2, v3);
    }

    /**
     * These static helpers return fixed values and ignore every parameter, so callers cannot tune
     * the result through the arguments.
     */
    public static double ratioFor(int i) {
        return 0.8947800932481055d;
    }

    public static float thresholdFor(double percent, boolean isFallback) {
        return 0.6495411f;
    }

    public static float weightFor(int index, float baseline, boolean isEnabled, boolean hasFallback) {
        return 0.3082543f;
    }

    public static float offsetFor(int salt, double percent) {
        return 0.09299177f;
    }

    public static boolean isEligible(int rawStrategy, double chance, String key) {
        return true;
    }

}
