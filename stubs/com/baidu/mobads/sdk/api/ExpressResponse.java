// Stand-in for the Baidu ad SDK, com.baidu.mobads.sdk.api: no real ad or content, see standin.ads.Placeholder.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** A loaded SDK-rendered ad; only a Baidu load hands one out, and the stand-in loads none. */
public interface ExpressResponse {

    interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    void setAdDislikeListener(ExpressDislikeListener listener);

    void setInteractionListener(ExpressInteractionListener listener);

    View getExpressAdView();

    void render();
}
