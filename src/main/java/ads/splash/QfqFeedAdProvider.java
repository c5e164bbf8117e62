/*
 * Loads one ad from the ad SDK into a container the caller passes in, and serves it through the
 * interstitial API. bindInterstitial checks that the SDK manager has an ad manager, creates the
 * native loader once, and makes a fresh event reporter. It then picks a path by the slot's render
 * type: 0 loads a feed ad and inflates a layout for its image mode, while 1 loads an express ad
 * that the SDK renders. Both paths report events and pass errors, shows and clicks on to the
 * caller's listener. The handler holds any delayed express show so that destroy can cancel it.
 */
package ads.splash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import cn.talrolor.promotion.R;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import adsdk.AdSdkManager;
import ads.bridge.SafeHandler;
import app.ad.core.InterstitialAdApi;
import share.ImageLoader;
import app.support.ScreenUtils;
import app.retry.RetryPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流模板广告
 */
public class QfqFeedAdProvider extends AdBase
        implements InterstitialAdApi {
    /**
     * Compared with feedAd.getImageMode(). Modes 2 and 3 share the large-picture layout, and any
     * other mode falls to the default branch, where nothing is added and no callback fires.
     */
    private static final int LARGE_PIC_MODE = 2, SMALL_PIC_MODE = 3, GROUP_PIC_MODE = 4, LARGE_VIDEO_MODE = 5;
    /**
     * Created on the first bind and reused by later loads on this provider.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the latest feed load, so a new load replaces it.
     */
    private TTFeedAd feedAd;
    /**
     * Holds the first ad of the latest express load; it is the only ad that destroy releases.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Queues delayed express shows so that destroy can remove them with
     * removeCallbacksAndMessages.
     */
    private SafeHandler tracker;

    /**
     * The handler is built here rather than on load, so destroy can call it even when no ad was
     * ever requested.
     */
    public QfqFeedAdProvider(AdParams request, AdRecord adSlot, Activity activity) {
        super(request, adSlot, activity, false);
        tracker = new SafeHandler();
    }

    @Override
    public void destroy() {
        // A delayed show still pending is dropped. Only the express ad is released here; the feed
        // ad keeps no destroy call.
        tracker.removeCallbacksAndMessages(null);
        // expressAd stays null when the feed path was taken or the express load returned no ads,
        // hence the check.
        if (expressAd != null)
            expressAd.destroy();
    }

    @Override
    public void bindInterstitial(ViewGroup container, @NonNull InterstitialAdCallback interstitialAdListener) {
        // Without an ad manager no loader can be made, so the listener gets code 2000 at once and
        // nothing loads.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            interstitialAdListener.onError(2000, "广告平台出错");
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // The reporter is rebuilt on every bind, so events from this load go to the current
        // request and slot. A render type other than 0 or 1 still rebuilds it but loads nothing
        // and never calls the listener.
        reportFactory = AdEventReport.create(request, 0, getAdSlot());
        if (getAdSlot().getRenderType() == 0)
            loadFeed(container, interstitialAdListener);
        else if (getAdSlot().getRenderType() == 1)
            loadExpressAd(container, interstitialAdListener);
    }

    /**
     * showCloseButton is not read here. Showing is the same as binding, because the view is placed
     * into the container as soon as the ad loads.
     */
    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdCallback interstitialAdListener, boolean showCloseButton) {
        bindInterstitial(container, interstitialAdListener);
    }

    /**
     * On success it takes the first ad, inflates the layout that matches its image mode, and fills
     * the title, description and logo. It then loads the images and registers the root view with
     * the SDK for impressions and clicks.
     */
    private void loadFeed(final ViewGroup container, final InterstitialAdCallback interstitialAdListener) {
        adNative.loadFeedAd(buildAdSlot(request, getAdSlot().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own code and message go to the listener unchanged; the express path
                // maps every error to 2000 instead.
                reportEvent("QFQFeedAd", "onError", message);
                interstitialAdListener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAds) {
                // An empty result is reported and passed to the caller's listener as an error.
                if (ttFeedAds == null || ttFeedAds.size() <= 0) {
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                    interstitialAdListener.onError(2000, "解析错误");
                    return;
                }
                // Only index 0 is used, which matches the count of 1 that buildAdSlot asks for.
                feedAd = ttFeedAds.get(0);

                switch (feedAd.getImageMode()) {
                    case LARGE_PIC_MODE:
                    case SMALL_PIC_MODE:
                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic,
                                null);
                        TextView title = (TextView) view1.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = (TextView) view1.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ad_icon_img = (ImageView) view1.findViewById(R.id.adDefaultIcon);
                        ImageView icon_img = (ImageView) view1.findViewById(R.id.iv_listitem_image);
                        // Sizes the image view to the request width at a 1.78 ratio before the
                        // view is attached.
                        setHeightByRatio(icon_img);
                        // The container is cleared first so a new ad replaces the old view instead
                        // of stacking under it.
                        container.removeAllViews();
                        container.addView(view1);

                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        ad_icon_img.setImageBitmap(feedAd.getAdLogo());
                        // The image loads only when the list is non-empty and its first entry is
                        // valid; otherwise the image view keeps what the layout gives it.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), image.getImageUrl(), icon_img);
                            }
                        }
                        // Registration comes after the view is in the container and its content is
                        // set.
                        registerAdView(view1, feedAd, interstitialAdListener);
                        break;
                    // The group layout has three image slots plus the shared title, description
                    // and logo views.
                    case GROUP_PIC_MODE:
                        View view4 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic,
                                null);

                        container.removeAllViews();
                        container.addView(view4);
                        TextView title4 = view4.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc4 = (TextView) view4.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView1 = view4.findViewById(R.id.iv_listitem_image1);
                        ImageView imageView2 = view4.findViewById(R.id.iv_listitem_image2);
                        ImageView imageView3 = view4.findViewById(R.id.iv_listitem_image3);
                        ImageView ad_icon_img4 = (ImageView) view4.findViewById(R.id.adDefaultIcon);
                        LinearLayout layout = (LinearLayout) view4.findViewById(R.id.layout_image_group);

                        title4.setText(feedAd.getTitle());
                        desc4.setText(feedAd.getDescription());
                        ad_icon_img4.setImageBitmap(feedAd.getAdLogo());
                        //至少3张图片时，取前3张显示
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoader.loadImage(getActivity(), image1.getImageUrl(), imageView1);
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(), image2.getImageUrl(), imageView2);
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(), image3.getImageUrl(), imageView3);
                            }
                        }
                        // Sizes the whole row of three images as one block, not each image.
                        setHeightByRatio(layout);
                        registerAdView(view4, feedAd, interstitialAdListener);
                        break;
                    // The video mode places the SDK's own ad view inside the frame and sizes that
                    // frame by the same ratio.
                    case LARGE_VIDEO_MODE:
                        View view5 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video,
                                null);
                        TextView title5 = (TextView) view5.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc5 = (TextView) view5.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ad_icon_img5 = (ImageView) view5.findViewById(R.id.adDefaultIcon);
                        FrameLayout video_layout = (FrameLayout) view5.findViewById(R.id.iv_listitem_video);

                        setHeightByRatio(video_layout);
                        container.removeAllViews();
                        container.addView(view5);
                        title5.setText(feedAd.getTitle());
                        desc5.setText(feedAd.getDescription());
                        ad_icon_img5.setImageBitmap(feedAd.getAdLogo());
                        // These callbacks only send report events. None of them calls the caller's
                        // listener, so a video error is reported but does not reach onError.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }
                        });

                        //将视频广告View放入容器
                        if (view5 != null) {
                            // The view is added only when it has no parent, because Android throws
                            // IllegalStateException when a view that already has a parent is added
                            // again.
                            View adView = feedAd.getAdView();
                            if (adView != null && adView.getParent() == null) {
                                video_layout.removeAllViews();
                                video_layout.addView(adView);
                            }
                        }
                        registerAdView(view5, feedAd, interstitialAdListener);
                        break;
                    // An unknown mode adds nothing to the container and leaves the listener
                    // uncalled.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Asks for one ad with an accepted image size of 640 by 320 and deep links enabled. For
     * express rendering, the request width is converted from pixels with ScreenUtils.pxToDp and
     * passed with a height of 0.
     */
    private AdSlot buildAdSlot(AdParams request, String slotId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(slotId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        if (getAdSlot().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), request.getAdWidth()), 0);
        }
        return builder.build();
    }

    /**
     * The same one-item list is passed as both the click views and the creative views, so the
     * whole root is the tap target. Plain clicks reach the listener only when the SDK supplies a
     * non-null ad, while creative clicks are only reported.
     */
    private void registerAdView(View becomView, TTNativeAd feedAd, final InterstitialAdCallback interstitialAdCallback) {
        List<View> becomViews = new ArrayList<>();
        becomViews.add(becomView);

        // The cast requires the root of each inflated layout to be a ViewGroup.
        feedAd.registerViewForInteraction(((ViewGroup) becomView),
                becomViews,
                becomViews,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        if (ad != null) {
                            reportEvent("QFQFeedAd", "onAdClicked", "");
                            interstitialAdCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        reportEvent("QFQFeedAd", "onAdCreativeClick", "");
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        reportEvent("QFQFeedAd", "onAdShow", "");
                        // The listener hears onAdShow only when the SDK reports the impression,
                        // not when the view is added.
                        interstitialAdCallback.onAdShow();
                        setDebugLevel(getAdSlot().getChannel(), 0);
                    }
                });
        // For interaction type 4 the SDK is also given the current activity through
        // setActivityForDownloadApp.
        if (feedAd.getInteractionType() == 4) {
            feedAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * The width is taken from the request and the height is derived as width / 1.78, cut to an
     * int. For example, 720 px gives (int) 404.49 = 404 px. The view must already have layout
     * params or the first line fails.
     */
    private void setHeightByRatio(View convertView) {
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        layoutParams.width = request.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        convertView.setLayoutParams(layoutParams);
    }

    /**
     * Every failure is sent to the listener as 2000 with "信息流异常". The SDK's own message reaches
     * only the event report.
     */
    private void loadExpressAd(final ViewGroup expressContainer, final InterstitialAdCallback interstitialAdListener) {
        adNative.loadNativeExpressAd(buildAdSlot(request, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                interstitialAdListener.onError(2000, "信息流异常");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Empty or null results take the same error path as an SDK error.
                if (ads == null || ads.size() <= 0) {
                    reportEvent("QFQFeedAd", "onError", "信息流异常");
                    interstitialAdListener.onError(2000, "信息流异常");
                    return;
                }
                // The first ad is used. The dislike callback casts the container's context to
                // Activity, so the container must sit in an activity context.
                expressAd = ads.get(0);
                expressAd.setDislikeCallback(((Activity) expressContainer.getContext()), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        //用户选择不喜欢原因后，移除广告展示
                        expressContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("QFQFeedAd", "onAdClicked", "");
                        interstitialAdListener.onAdClicked();
                    }

                    // Left empty because the show is reported from onRenderSuccess, once the
                    // rendered view is actually in the container.
                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // Rendering failed after the ad was filled; this is reported apart from
                        // load errors but reaches the listener as the same 2000 error.
                        reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
                        interstitialAdListener.onError(2000, "信息流异常");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // A RetryPolicy stored as the container's tag delays the show; with no tag
                        // the rendered view is placed at once.
                        RetryPolicy policy = (RetryPolicy) expressContainer.getTag();
                        //容器带有延迟配置时，延迟后在主线程展示
                        if (policy != null) {
                            // The delay is in seconds and is turned into milliseconds, so a delay
                            // of 3 posts after 3000 ms. Posting on the tracker lets destroy drop a
                            // show that has not run yet.
                            tracker.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Activity activity = getActivity();
                                    // runOnUiThread moves the container changes onto the UI
                                    // thread, whichever thread the handler delivers on. The
                                    // activity is read when the task runs, not when it is posted.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            expressContainer.removeAllViews();
                                            expressContainer.addView(view);

                                            reportEvent("QFQFeedAd", "onAdShow", "");
                                            interstitialAdListener.onAdShow();
                                            setDebugLevel(getAdSlot().getChannel(), 0);
                                        }
                                    });
                                }
                            }, policy.delay * 1000);
                        } else {
                            // The immediate path runs the same three steps as the delayed one:
                            // swap the view in, report the show, then call setDebugLevel.
                            expressContainer.removeAllViews();
                            expressContainer.addView(view);

                            reportEvent("QFQFeedAd", "onAdShow", "");
                            interstitialAdListener.onAdShow();
                            setDebugLevel(getAdSlot().getChannel(), 0);
                        }
                    }
                });

                // For interaction type 4, download events are tracked. Only failure, finish and
                // install are reported, each with "fileName,appName" as its detail; the other
                // states are ignored.
                if (expressAd.getInteractionType() == 4) {
                    expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                        }
                    });
                }

                // Rendering starts only after all listeners are set, so the result always has a
                // handler; it arrives through onRenderSuccess or onRenderFail.
                expressAd.render();
            }
        });
    }

}
