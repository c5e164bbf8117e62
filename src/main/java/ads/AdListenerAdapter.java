/*
 * Abstract base for reward-ad callbacks that gives these RewardAdApi.RewardAdCallback methods
 * default bodies, so a subclass overrides only the events it cares about. onRewardShow and
 * onRewardFail write an error line to the Android log under the shared tag. The other handlers
 * either do nothing or pass fixed local values to the static helpers at the bottom and discard
 * what those return. The helpers return fixed values whatever their arguments, so no handler here
 * keeps state or changes what a later callback sees.
 */
package ads;

import app.ad.core.RewardAdApi;

import android.util.Log;

import java.util.Locale;

public abstract class AdListenerAdapter implements RewardAdApi.RewardAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onRewardVerify() {
        double v1 = 0.9070253395765289;
        float v2 = 0.5443017f;
        int v3 = -143805522;
        String v4 = "tyeyrjp";
        elapsedMillis(v1, v2, v3, v4);
    }

    @Override
    public void onRewardShow(int code, String msg, String errChannel, String backupChannel) {
        // Puts all four arguments into one line labelled onError; the int code is formatted with
        // the device's default locale, which is the only effect the Locale argument has here.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
        float v1 = 0.23777068f;
        float v2 = 0.8375732f;
        String v3 = "pfgqxaxi";
        float v4 = 0.24638295f;
        measureRatio(v1, v2, v3, v4);
    }

    @Override
    public void onRewardError(String ecpm) {
        String v = "onAdShow ecpm:"+ecpm;
        double v2 = 0.8141939330166018;
        hashSample(v2);
    }

    @Override
    public void onRewardFail(int code, String msg) {
        // Logs code and msg at error level under the onDownloadFailed label, built by plain
        // concatenation, so null values appear as the text null.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        double v1 = 0.46798849431114464;
        int v2 = hashSample(v1);
    }

    @Override
    public void onAdVideoBarClick() {
        double v1 = 0.5036474320926404;
        int v2 = hashSample(v1);
    }

    @Override
    public void onRewardClosed(String code) {
        double v1 = 0.7001421868570963;
        float v2 = 0.8682839f;
        int v3 = -283214572;
        String v4 = "phkgla";
        long v5 = elapsedMillis(v1, v2, v3, v4);
    }

    @Override
    public void onInstalled() {
        long v1 = -8404364070621062836L;
        int v2 = 817134704;
        String v3 = buildLabel(v1, v2);
    }

    @Override
    public void onDownloadFinished() {
        double v1 = 0.8411378231353597;
        int v2 = hashSample(v1);
    }

    /**
     * Skipping the video triggers nothing here; a subclass must override this to react.
     */
    @Override
    public void onSkippedVideo() {

    }

    /**
     * Each static helper from here down returns a fixed value and ignores its parameters, so every
     * handler above gets the same result on every call.
     */
    public static String buildLabel(long j, int i) {
        return "xpldyeh";
    }

    public static int hashSample(double d) {
        return 1691475234;
    }

    public static double measureRatio(float f, float f2, String str, float f3) {
        return 0.23494325750608325;
    }

    public static long computeDelay(double d, String str, String str2) {
        return -4179598945940002627L;
    }

    public static long elapsedMillis(double d, float f, int i, String str) {
        return -689263871938417010L;
    }

}
