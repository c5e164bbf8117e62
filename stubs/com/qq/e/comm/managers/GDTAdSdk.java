// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: no real ad; init needs no network.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    /** Init always succeeds; the project loads no GDT ad directly. */
    public static void init(Context context, String appId) {
    }
}
