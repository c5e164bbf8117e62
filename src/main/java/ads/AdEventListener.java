/*
 * Base class for interstitial ad callbacks. The show, click and error hooks each pass fixed
 * literals to trace, and trace has an empty body, so no event has any effect unless a subclass
 * overrides that hook.
 */
package ads;

import app.ad.core.InterstitialAdApi;

public abstract class AdEventListener implements InterstitialAdApi.InterstitialAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        trace(-8724480837910944245L, 0.9983864F, -8968479474683830066L, 6398177823281719257L);
    }

    @Override
    public void onAdClicked() {
        trace(5750333082063945738L, 0.7926946F, 1026957487647412465L, -8801684294161392014L);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        trace(1789696571704280268L, 0.25417894F, -9154784395208400421L, 1585461543792042834L);
    }

    // 无实际作用的占位方法
    public static void trace(long l, float f, long l1, long l2) {
    }
}
