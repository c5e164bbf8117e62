/*
 * Base feed ad callback: its show hook is empty, and its error hook and reportError only call
 * trace, which has an empty body.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class SimpleFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int i, String msg) {
        trace();
    }

    public void reportError() {
        trace();
    }

    // 无实际作用的占位方法
    public static void trace() {
    }
}
