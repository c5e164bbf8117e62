/*
 * Tests that each kind of ad loads and shows through AdLoaderFacade, against the csj configuration
 * served by BackendStandIn. The kinds covered are splash, feed, banner, native, rewarded and
 * full-screen video, interstitial, Baidu content, and the pre-video dialogs. Each test starts the
 * ad setup with AdsOn.start, builds a FragmentActivity, and records callbacks as strings in the
 * events list. It then waits with AdsOn.waitFor or AdsOn.playVideo until the expected number of
 * events has arrived. Some loaders start an activity instead of calling back directly; the test
 * builds that activity from the recorded intent so its flow can run.
 */
package app.base.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.model.AdConfig;
import ad.sdk.AdFacade;
import ad.view.BannerAdView;
import ad.view.FeedAdView;
import ad.view.NativeAdView;
import ads.AdEventListener;
import ads.DialogBuilder;
import ads.SimpleFeedAdListener;
import ads.VideoShowListener;
import ads.pulldialog.AdInteractionActivity;
import ads.pulldialog.PullVideoDialogActivity;
import ads.pulldialog.PullVideoDialogTwoActivity;
import adsdk.AdSdkInitializer;
import adsdk.AdSdkManager;
import adsdk.AdsOn;
import app.ad.core.FullScreenAdApi;
import app.ad.core.RewardDialogHost;
import app.ads.AdCounter;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import vch.qqf.common.loader.QfqAdLoader;

/** Job 2: each ad type loads and shows through AdLoaderFacade, on the csj config of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFacadeTest {
    private static BackendStandIn server;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and the
     * expected sizes count only that test's events.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void startAds() {
        // AdsOn.start answers "ok" only once setup has succeeded; asserting it here stops a test
        // from running on a half-ready config.
        assertEquals("ok", AdsOn.start());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void splashShowsInItsContainerAndClosesWhenItsTimeIsOver() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoaderFacade.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        // The splash runs its time out without being clicked, so close is the only event expected.
        // The container keeps the one splash view it was given.
        AdsOn.waitFor(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("close"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void feedAndBannerViewsShowTheirAds() {
        LinearLayout page = new LinearLayout(activity);
        activity.setContentView(page);
        FeedAdView feed = new FeedAdView(activity);
        feed.setListener(new AdEventListener() {
            @Override
            public void onAdShow() {
                events.add("feed shown");
            }
        });
        BannerAdView banner = new BannerAdView(activity);
        // The banner callback takes a boolean for whether an ad was shown, which is recorded as
        // "banner true" or "banner false".
        banner.setCallback(shown -> events.add("banner " + shown));
        page.addView(feed);
        page.addView(banner);
        // Only the banner is told to load. The feed view is expected to start loading on its own
        // once it has been added to the page.
        banner.loadAd();
        AdsOn.waitFor(() -> events.size() >= 2);
        // The feed and banner loads finish in no fixed order, so the test checks membership and
        // puts the event list in the failure message.
        assertTrue(events.toString(), events.contains("feed shown") && events.contains("banner true"));
        assertEquals(1, feed.getChildCount());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void nativeViewRendersTheGroMoreAdOfItsPosition() {
        // A native position, enabled for csj with its own unit id, is added to the loaded config.
        // The initializer then runs with the app id, so the view can resolve the code
        // "native_feed".
        AdConfig.PositionBean position = new Gson().fromJson(
                "{\"code\":\"native_feed\",\"type\":0,\"csj_un\":\"csjun-native\",\"csj_unEnable\":1}", AdConfig.PositionBean.class);
        AdSdkManager.getInstance().getAdConfig().getPosition().add(position);
        AdSdkInitializer.init(activity, "promotion", "standin-csj-un", false);
        // The two attributes give the view its item layout and the position code, just as they
        // would come from XML.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_native_feed_ad_item")
                .addAttribute(R.attr.qfq_native_ad_code, "native_feed")
                .build();
        NativeAdView view = new NativeAdView(activity, attrs);
        view.setListener(new SimpleFeedAdListener() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + message);
            }

            // Recorded as "clicked" so that any call to this method would break the single-event
            // assert below.
            @Override
            public void reportError() {
                events.add("clicked");
            }
        });
        // Attaching the view to the activity is what starts its load; no load call is made.
        activity.setContentView(view);
        AdsOn.waitFor(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("shown"), events);
        // The shown ad's title is bound into the layout's tv_title, and the served ad's title is
        // expected there.
        assertEquals("广告", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void rewardAndFullScreenVideosPlayToTheirEnd() {
        AdLoaderFacade.loadRewardedVideo(activity, new DialogBuilder().setContent("checkin_reward"), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                events.add("reward shown");
            }

            @Override
            public void onResponse(boolean success, String message) {
                events.add("rewarded " + success);
            }
        });
        // AdsOn.playVideo drives playback until the condition holds. Two events are expected here,
        // the show and the reward result, before the full-screen video starts.
        AdsOn.playVideo(() -> events.size() == 2);
        AdLoaderFacade.loadFullScreenVideoByCode(activity, "full_video", (success, message) -> events.add("full " + success));
        // The full-screen video adds one more event, so three are expected in all, in the order
        // below.
        AdsOn.playVideo(() -> events.size() == 3);
        assertEquals(Arrays.asList("reward shown", "rewarded true", "full true"), events);
    }

    @Test
    public void interstitialShowsThenDismissesAndItsScreenCloses() {
        AdLoaderFacade.loadInteractionAd(activity, 1, "interaction", false, new FullScreenAdApi.FullScreenAdCallback() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onDismiss() {
                events.add("dismissed");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + msg);
            }
        });
        // The interstitial shows and is then dismissed with no click, which gives exactly two
        // events.
        AdsOn.waitFor(() -> events.size() == 2);
        assertEquals(Arrays.asList("shown", "dismissed"), events);

        // With its last argument set to true, the interstitial goes through AdInteractionActivity
        // instead of calling back. The started intent is built into that activity, which is
        // expected to finish by itself once the ad is done.
        AdLoaderFacade.loadInteraction(activity, 1, "interaction", true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), started.getComponent().getClassName());
        AdInteractionActivity screen = Robolectric.buildActivity(AdInteractionActivity.class, started).setup().get();
        AdsOn.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void baiduContentFillsItsPlaceholder() {
        FrameLayout placeholder = new FrameLayout(activity);
        activity.setContentView(placeholder);
        // The Baidu content view goes into the placeholder as its first child, and only a show
        // event is expected.
        AdLoaderFacade.loadCpuAdDefault(activity, placeholder, "standin-baidu", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + message);
            }
        });
        AdsOn.waitFor(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("shown"), events);
        assertTrue(placeholder.getChildAt(0) instanceof CpuAdView);
    }

    @Test
    public void preVideoDialogsCountDownIntoTheirVideo() {
        // The counter is global, so the test reads its value first and checks for an increase of
        // one instead of an absolute number.
        int rewardShows = AdCounter.getInt("opr_csj4");
        // Type 4 opens PullVideoDialogActivity. The loader only records the start, so the test
        // builds the activity from that intent, and the activity's countdown then leads into the
        // video.
        AdLoaderFacade.loadTextInfoVideo(activity, 4, "dialog_reward", "看视频再领", 100, "金币", (success, message) -> events.add("info " + success));
        PullVideoDialogActivity info = Robolectric.buildActivity(PullVideoDialogActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // the countdown, then the video
        AdsOn.playVideo(() -> events.size() == 1);
        assertTrue(info.isFinishing());
        // Showing the dialog's video adds one to the opr_csj4 counter.
        assertEquals(rewardShows + 1, AdCounter.getInt("opr_csj4"));

        // Type 5 opens the two-text dialog activity, PullVideoDialogTwoActivity, which also counts
        // down into its video and then finishes.
        AdLoaderFacade.loadTextPairVideo(activity, 5, "dialog_full", "恭喜", "看视频", (success, message) -> events.add("pair " + success));
        PullVideoDialogTwoActivity pair = Robolectric.buildActivity(PullVideoDialogTwoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AdsOn.playVideo(() -> events.size() == 2);
        assertTrue(pair.isFinishing());
        assertEquals(Arrays.asList("info true", "pair true"), events);
    }

    @Test
    public void preVideoDialogWithAnUnreadableModelReportsAResult() {
        // An empty model string cannot be read, so showDialog is expected to report the error text
        // through onDialogResult. It does this before it returns, which is why nothing is awaited.
        AdFacade.createAdCallback().showDialog(activity, 1, "", new RewardDialogHost.DialogCloseCallback() {
            @Override
            public void onDialogClose() {
                events.add("closed");
            }

            @Override
            public void onDialogResult(String type) {
                events.add(type);
            }
        });
        assertEquals(Collections.singletonList("参数出错"), events);
    }

    @Test
    public void adTurnOffGivesNoLoader() {
        // With adTurn set to 0, no loader is made. Each request is expected to fail through its
        // own callback: the reward with false, and the splash through onError.
        AdSdkManager.getInstance().getAdConfig().setAdTurn(0);
        AdLoaderFacade.loadRewardedVideoByCode(activity, "checkin_reward", (success, message) -> events.add("reward " + success));
        AdLoaderFacade.loadSplashAd(activity, new FrameLayout(activity), "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                events.add("splash closed");
            }

            @Override
            public void onError() {
                events.add("splash error");
            }
        });
        // The two failures may arrive asynchronously, so the test waits for both. The order
        // asserted is the order of the calls.
        AdsOn.waitFor(() -> events.size() == 2);
        assertEquals(Arrays.asList("reward false", "splash error"), events);
    }
}
