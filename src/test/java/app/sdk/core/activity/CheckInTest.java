package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adsdk.AdsOn;
import app.base.core.model.CheckinConfig;
import app.sdk.coin.dialog.RewardResultDialog;
import app.sdk.init.SignIn;
import app.usercenter.UserInfoStore;
import com.app.base.activity.VideoRewardActivity;
import backend.BackendStandIn;
import cn.talrolor.promotion.AppStart;
import cn.talrolor.promotion.R;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The daily check-in window as the home opens it from the app's start, its two check-ins, the doubling
 * by video and its 7-day grid.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private BackendStandIn server;
    private final AppStart.Screens screens = new AppStart.Screens();

    /**
     * A new member each test, past the newcomer reward, so the home opens the check-in window. Its
     * buttons pulse forever: frames run only as the clock moves.
     */
    @Before
    public void newMember() throws Exception {
        server = new BackendStandIn().start();
        SignIn.now();
        new URL(server.baseUrl() + "v2/Home/DoFirst").openStream().close();
    }

    @After
    public void closeApp() {
        screens.close();
        server.stop();
    }

    /** Moves the clock a frame at a time (network answers wait for the frame) until the condition holds, for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end && sleep());
    }

    private static boolean sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** The app's top screen once it rests, of type. */
    private <T extends Activity> T opened(Class<T> type) throws Exception {
        screens.settle();
        return type.cast(screens.top());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int coins(BackendStandIn server) throws Exception {
        String reply = new String(new URL(server.baseUrl() + "blank").openStream().readAllBytes());
        return new org.json.JSONObject(reply).getJSONObject("ext").getInt("coin");
    }

    /** Starts the app; the home's cycle opens the check-in window after its first 60 s in the foreground. */
    private CheckInActivity openWindow() throws Exception {
        screens.open(AppStart.launchIntent());
        MainEgretGameActivity home = (MainEgretGameActivity) screens.started.get(0);
        for (int i = 0; i < 100 && !home.homeShown; i++) {
            AppStart.idle(100);
        }
        screens.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        CheckInActivity checkin = opened(CheckInActivity.class);
        waitFor(() -> text(checkin, R.id.tv_day1_coin).equals("100"));
        return checkin;
    }

    @Test
    public void normalCheckinShowsTheRewardAndItsDoublingByVideo() throws Exception {
        CheckInActivity checkin = openWindow();
        assertEquals("普通签到(50金币)", text(checkin, R.id.btn_normal));

        checkin.findViewById(R.id.btn_normal).performClick();
        RewardResultDialog dialog = opened(RewardResultDialog.class);
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals("X2倍", text(dialog, R.id.tv_multi));
        assertEquals(3100, coins(server));

        // the doubling's video plays; the loading view on the home goes with it
        dialog.findViewById(R.id.btn_positive).performClick();
        AdsOn.playVideo(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RewardResultDialog doubled = opened(RewardResultDialog.class);
        assertTrue(doubled != dialog);
        assertEquals("+100金币", text(doubled, R.id.tv_reward));
        assertEquals(3200, coins(server));
        assertFalse(AppStart.texts(screens.started.get(0).getWindow().getDecorView()).contains("加载中"));
    }

    /** The window finishes at once and is destroyed; the hint, then the video and the check-in come after. */
    @Test
    public void redPacketCheckinShowsTheHintThenTheVideoThenTheReward() throws Exception {
        CheckInActivity checkin = openWindow();
        checkin.findViewById(R.id.btn_red_packet).performClick();
        assertTrue(checkin.isFinishing());
        VideoRewardActivity hint = opened(VideoRewardActivity.class);
        assertTrue(checkin.isDestroyed());
        assertEquals("最高200金币", hint.getIntent().getStringExtra("data"));

        // the hint shows 2 s, then the video plays
        AdsOn.playVideo(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RewardResultDialog dialog = opened(RewardResultDialog.class);
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals(3100, coins(server));
    }

    /** The grid marks the streak's days as taken and the current one as open while check-ins remain. */
    @Test
    public void gridFollowsTheStreakTheRemainingCheckinsAndTheCountdown() throws Exception {
        CheckInActivity checkin = openWindow();
        MutableLiveData<CheckinConfig> config = (MutableLiveData<CheckinConfig>) UserInfoStore.getInstance().getRepoLiveData();
        Gson gson = new Gson();

        config.setValue(gson.fromJson("{checkinIsOpen:true,isDisplayRPBtn:true,ischeckin:true,checkinKeepDays:3,checkinRemain:2,checkinCountdown:0}", CheckinConfig.class));
        assertEquals("已领取", text(checkin, R.id.tv_day2_state));
        assertEquals("可领2次", text(checkin, R.id.tv_day3_state));
        assertEquals(View.GONE, checkin.findViewById(R.id.tv_check_in_info).getVisibility());
        assertTrue(checkin.canCheckinNow());

        config.setValue(gson.fromJson("{checkinIsOpen:true,isDisplayRPBtn:true,ischeckin:true,checkinKeepDays:4,checkinRemain:1,checkinCountdown:90}", CheckinConfig.class));
        assertEquals("可领1次", text(checkin, R.id.tv_day4_state));
        assertEquals("距离下次签到：01:30", text(checkin, R.id.tv_check_in_info));
        assertEquals(View.GONE, checkin.findViewById(R.id.btn_normal).getVisibility());

        config.setValue(gson.fromJson("{checkinIsOpen:true,isDisplayRPBtn:true,ischeckin:true,checkinKeepDays:4,checkinRemain:0}", CheckinConfig.class));
        assertEquals("已领取", text(checkin, R.id.tv_day4_state));
        assertEquals("明日再来吧", text(checkin, R.id.tv_check_in_info));

        config.setValue(gson.fromJson("{checkinIsOpen:false}", CheckinConfig.class));
        assertTrue(checkin.isFinishing());
    }
}
