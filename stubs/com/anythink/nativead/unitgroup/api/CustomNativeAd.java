// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import standin.ads.Placeholder;

/** A network's native ad as a renderer sees it: an express ad whose media view is the placeholder. */
public class CustomNativeAd {
    private final Context context;

    public CustomNativeAd(Context context) {
        this.context = context;
    }

    public View getAdMediaView(Object... args) {
        return Placeholder.view(context);
    }

    public boolean isNativeExpress() {
        return true;
    }
}
