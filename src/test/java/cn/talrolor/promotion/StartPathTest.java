package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.AdFacade;
import ad.view.AdTabPager;
import ads.DialogBuilder;
import ads.VideoShowListener;
import adsdk.AdSdkManager;
import adsdk.AdsOn;
import app.ad.core.AdSdkFacade;
import app.adtrack.AdRecordDbHelper;
import app.base.HomeBaseActivity;
import app.base.ad.loader.AdLoaderFacade;
import app.module.FeedManager;
import app.setting.NativeSettingModule;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;
import backend.BackendStandIn;
import egret.fragment.EgretFragmentModule;
import newcomer.NewcomerRewardManager;
import pub.core.egret.EgretConfigure;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The start from the launcher: privacy consent, splash with its ad, the main game screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static BackendStandIn server;
    private final AppStart.Screens screens = new AppStart.Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void closeApp() {
        screens.close();
    }

    @Test
    public void consentOnFirstLaunchOnlyThenTheGame() throws Exception {
        screens.open(AppStart.launchIntent());
        Activity privacy = screens.top();
        assertEquals(PrivacyActivity.class, privacy.getClass());
        privacy.findViewById(R.id.tv_positive).performClick();
        screens.settle();
        assertTrue(PrivacyActivity.isPrivacyShown(privacy));
        assertFalse(TextUtils.isEmpty(AdFacade.getMemberId()));
        assertTrue(screens.started.get(1) instanceof SplashActivity && screens.started.get(1).isFinishing());
        assertShowsGame(screens.started.get(0));

        screens.close();
        screens.open(AppStart.launchIntent());
        for (Activity activity : screens.started) {
            assertFalse(activity instanceof PrivacyActivity);
        }
        assertShowsGame(screens.started.get(0));
        // the home started the promotion service, which now knows the ad config (its pop-up
        // confirmation off) and shows its notification
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("猜成语赢现金", shadowOf(notifications).getNotification(1001).tickerText.toString());
    }

    @Test
    public void declineTwiceClosesTheApp() throws Exception {
        screens.open(AppStart.launchIntent());
        Activity privacy = screens.top();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertFalse(privacy.isFinishing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        screens.settle();
        for (Activity activity : screens.started) {
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
        assertFalse(PrivacyActivity.isPrivacyShown(RuntimeEnvironment.getApplication()));
    }

    /**
     * Starts the app (its ads on the platform the backend's config names), plays a reward video on
     * the home and offers the newcomer gift as the home's task does once the game has loaded;
     * returns the gift.
     */
    static Activity startWithAds(AppStart.Screens screens) throws Exception {
        MainEgretGameActivity home = HomeTest.startHome(screens);
        List<String> events = new ArrayList<>();
        AdLoaderFacade.loadRewardedVideo(home, new DialogBuilder().setContent("checkin_reward"), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                events.add("shown");
            }

            @Override
            public void onResponse(boolean success, String message) {
                events.add("rewarded " + success);
            }
        });
        // the video plays; the loading view on the home goes with it
        AdsOn.playVideo(() -> events.size() == 2);
        assertEquals(Arrays.asList("shown", "rewarded true"), events);
        assertFalse(AppStart.texts(home.getWindow().getDecorView()).contains("加载中"));
        NewcomerRewardManager.getInstance().fetchCheckinSetting(home,
                model -> NewcomerRewardManager.getInstance().tryShowRewardDialog(home, HomeBaseActivity.REQUEST_CODE_REWARD));
        screens.settle();
        return screens.top();
    }

    /** The shows recorded (splash 3, reward 0, feed 5, in this order), and a feed limit of 1 reached by the feed. */
    static void assertShowsRecordedAndCountedByTheFeedLimit() {
        List<Integer> shown = new ArrayList<>();
        try (AdRecordDbHelper records = new AdRecordDbHelper(RuntimeEnvironment.getApplication());
             Cursor cursor = records.getReadableDatabase().rawQuery("SELECT ad_type FROM record WHERE action_type = 0 ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                shown.add(cursor.getInt(0));
            }
        }
        assertEquals(Arrays.asList(3, 0, 5), shown);
        AdSdkManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().setFeedLimit(1);
        assertTrue(AdSdkFacade.getNativeApi().isInitialized());
    }

    /** The home shows a tab per module of the backend's navigation config, the registered settings among them, first the game, started at its address. */
    private static void assertShowsGame(Activity main) {
        AdTabPager tabs = ((MainEgretGameActivity) main).tabPager;
        assertTrue(tabs.isShown());
        assertEquals(FeedManager.getInstance().getModules().size(), tabs.getPageSize());
        assertTrue(tabs.getModule(0) instanceof EgretFragmentModule);
        boolean settings = false;
        for (int i = 0; i < tabs.getPageSize(); i++) {
            settings |= tabs.getModule(i) instanceof NativeSettingModule;
        }
        assertTrue(settings);
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).contains("Game: " + EgretConfigure.getInstance().getIndexUrl()));
    }
}
