// Stand-in for the Baidu ad SDK, com.baidu.mobads.sdk.api: no real ad or content, see standin.ads.Placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.Placeholder;

/** The player of a native video ad: render shows the placeholder and plays it through at once. */
public class XNativeView extends FrameLayout {
    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void render() {
        removeAllViews();
        addView(Placeholder.view(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        final INativeVideoListener l = videoListener;
        if (l != null) {
            Placeholder.post(l::onRenderingStart, l::onCompletion);
        }
    }
}
