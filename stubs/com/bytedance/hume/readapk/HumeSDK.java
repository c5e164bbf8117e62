// Stand-in for ByteDance's Hume channel reader, which reads the channel stamped into the signing
// block of a channel package's APK. The app here doesn't run from such an APK, so there is no
// channel to read and the answer is an empty string (the caller then keeps its own).
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
