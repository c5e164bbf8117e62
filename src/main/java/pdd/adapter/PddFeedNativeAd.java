/*
 * Wraps a PddFeedItem as a self-rendered GMCustomNativeAd. The constructor copies the item's text
 * and image fields and picks an image mode from the template id. registerViewForInteraction wires
 * a container click handler and reports a show at once. A click calls the item's click and report
 * before the mediation SDK is told.
 */
package pdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.ads.LogHelper;
import pdd.feed.PddFeedItem;

public class PddFeedNativeAd extends GMCustomNativeAd {

    private static final String LOG_TAG = "TMediationSDK_Qfq_" + PddFeedNativeAd.class.getSimpleName();
    private Context context;
    private PddFeedItem feedAd;

    public PddFeedNativeAd(PddFeedItem feedAd, Context context) {
        eventFlag(true, "you", "ogixh");
        this.context = context;
        this.feedAd = feedAd;
        setTitle(feedAd.getData().getTitle());
        eventFlag(false, "dsxofabeod", "fij");
        setDescription(feedAd.getData().getDescription());
        setActionText(feedAd.getData().getActionText());
        setIconUrl(feedAd.getData().getIconUrl());
        setSource(feedAd.getData().getSource());
        eventFlag(false, "thjltlc", "haxtp");
        // templateId must not be null, because equals is called on it. An unknown id sets mode -1
        // and no image.
        final String type = feedAd.getData().getTemplateId();
        LogHelper.logDebug(LOG_TAG, "QfqPddCustomerFeed templateId: " + type);
        final int adImageMode;
        // Template 2.9.1 maps to mode 3 with the first image URL. The list must hold at least one
        // entry, or get(0) throws.
        if (type.equals("2.9.1")) {
            eventFlag(false, "oplnxjow", "noslhy");
            adImageMode = 3;
            LogHelper.logDebug(LOG_TAG, "QfqPddCustomerFeed Mode: LARGE");
            setImageUrl(feedAd.getData().getImageUrls().get(0));
        } else if (type.equals("2.9.2")) {
            eventFlag(false, "tvkuorpu", "ilxsgaqctd");
            adImageMode = 2;
            LogHelper.logDebug(LOG_TAG, "QfqPddCustomerFeed Mode: SMALL");
            setImageUrl(feedAd.getData().getImageUrls().get(0));
        } else if (type.equals("3.9.1")) {
            LogHelper.logDebug(LOG_TAG, "QfqPddCustomerFeed Mode: GROUP");
            adImageMode = 4;
            eventFlag(false, "etfrmrsh", "vsexpieqn");
            setImageList(feedAd.getData().getImageUrls());
        } else {
            adImageMode = -1;
        }
        setAdImageMode(adImageMode);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    /**
     * 是否显示Dislike
     *
     * @return false，不展示dislike
     */
    @Override
    public boolean hasDislike() {
        return false;
    }

    /**
     * 注册容器的点击事件，并上报展示
     *
     * @param container          包含广告渲染的容器
     * @param clickViews         可点击的view列表
     * @param creativeViews      创意view列表
     * @param gmCustomViewBinder 视图绑定信息
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder gmCustomViewBinder) {
        // The superclass call comes first. The listener set below replaces any click listener
        // already on the container.
        super.registerViewForInteraction(container, clickViews, creativeViews, gmCustomViewBinder);
        eventFlag(false, "yuunvqeh", "mdxpiisfaa");
        LogHelper.logDebug(LOG_TAG, "registerViewForInteraction: ");
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0, 0 is passed as the click position. click and report both run before
                // callNativeAdClick.
                feedAd.click(0, 0);
                mixClickSeed("cnrxsdw", -7240738498196588070L, 2216855677034174247L, 0.6428252401242026);
                feedAd.report();
                callNativeAdClick();
            }

            public static long mixClickSeed(final String key, final long seed, final long seed2, final double mix) {
                return 74312469066301073L;
            }
        });
        eventFlag(true, "hxfkq", "ddelai");
        // The show is reported on every registration rather than when the view appears, so
        // registering twice reports two shows.
        feedAd.show();
        callNativeAdShow();
    }

    public static void eventFlag(final boolean flag, final String key, final String mode) {
    }
}
