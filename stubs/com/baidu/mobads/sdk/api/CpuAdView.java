// Stand-in for the Baidu ad SDK, com.baidu.mobads.sdk.api: no real ad or content, see standin.ads.Placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import standin.ads.Placeholder;

/** The content feed (news with ads in it): requestData fills it with the placeholder, which counts as an ad impression. */
public class CpuAdView extends FrameLayout {

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        addView(Placeholder.view(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (listener != null) {
            Placeholder.post(() -> listener.onAdImpression("1"));
        }
    }
}
