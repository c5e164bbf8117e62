// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.List;

import standin.ads.Placeholder;

/**
 * An express ad renders into the placeholder view and counts as shown once that view is in a
 * container; a self-rendered ad (title, no images) counts as shown once the app registers its views.
 */
public class GMNativeAd {
    private final Context context;
    private final boolean expressAd;
    private final GMAdEcpmInfo ecpmInfo;
    private View expressView;
    private GMNativeAdListener listener;

    GMNativeAd(Context context, String adUnitId, boolean expressAd) {
        this.context = context;
        this.expressAd = expressAd;
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        Placeholder.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(0, 0);
            }
            if (expressView != null && expressView.getParent() != null && listener != null) {
                Placeholder.post(listener::onAdShow);
            }
        });
    }

    public View getExpressView() {
        if (expressAd && expressView == null) {
            expressView = Placeholder.view(context);
        }
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder viewBinder) {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    /** Large image. */
    public int getAdImageMode() {
        return 3;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "";
    }

    public String getActionText() {
        return "查看详情";
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    /** Landing-page ads only: nothing is downloaded. */
    public int getInteractionType() {
        return 3;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    public void destroy() {
        listener = null;
    }
}
