/*
 * Adapts a FeedsBaseADView to the mediation SDK's GMCustomNativeAd as a template ad that always
 * reports ready and offers dislike. render sizes and shows the view and then reports render
 * success; onDestroy releases the view.
 */
package pdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads.LogHelper;
import app.support.ScreenUtils;

public class PddExpressNativeAd extends GMCustomNativeAd {
    private static final String LOG_TAG = "TMediationSDK_Qfq_" + PddExpressNativeAd.class.getSimpleName();
    private FeedsBaseADView expressView;

    public PddExpressNativeAd(FeedsBaseADView expressView, Context context) {
        logStep();
        this.expressView = expressView;
    }

    public static void logStep() {
    }

    /**
     * 是否显示Dislike
     *
     * @return true，展示dislike
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * 获取模板渲染的view
     */
    @Override
    public View getExpressView() {
        return expressView;
    }

    /**
     * 调用view渲染
     */
    @Override
    public void render() {
        LogHelper.logDebug(LOG_TAG, "render: QfqPddCustomerExpressFeed");
        logStep();
        // Width is the screen width minus 76 dp, and height is 80% of the width. Example: on a
        // 1080 px screen where 76 dp is 228 px, this gives 852 by 681, the cast dropping 0.6.
        int width = ScreenUtils.getScreenWidth(expressView.getContext()) - ScreenUtils.dpToPx(expressView.getContext(), 76);
        int height = (int) (width * .8);
        try {
            logStep();
            expressView.setVisibility(View.VISIBLE);
            expressView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            expressView.ཛྷ();
        } catch (Exception e) {
            // Render success with 0, 0 is reported even when a step throws.
            callNativeRenderSuccess(0, 0);
            return;
        }

        logStep();
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != expressView) {
            logStep();
            expressView.ഥ();
            // Nulled so that a repeated onDestroy skips the release. render dereferences the view,
            // so it must not run after onDestroy.
            expressView = null;
        }
    }
}
