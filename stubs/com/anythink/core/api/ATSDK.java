// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** Init needs no network and always succeeds; there is nothing to check. */
public final class ATSDK {

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, String> customMap) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
