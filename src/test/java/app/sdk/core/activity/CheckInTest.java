package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.model.CheckinConfig;
import app.sdk.coin.dialog.RewardResultDialog;
import app.sdk.init.SignIn;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The daily check-in window as the home opens it, its two check-ins, the doubling by video and its 7-day grid. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private BackendStandIn server;

    /**
     * A new member each test, past the newcomer reward, so the home opens the check-in window. Its
     * buttons pulse forever: frames run only as the test moves the clock.
     */
    @Before
    public void newMember() throws Exception {
        server = new BackendStandIn().start();
        SignIn.now();
        new URL(server.baseUrl() + "v2/Home/DoFirst").openStream().close();
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopBackend() {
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

    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int coins(BackendStandIn server) throws Exception {
        String reply = new String(new URL(server.baseUrl() + "blank").openStream().readAllBytes());
        return new org.json.JSONObject(reply).getJSONObject("ext").getInt("coin");
    }

    private ActivityController<CheckInActivity> openWindow() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoStore.getInstance().attach(home);
        ActivityController<CheckInActivity> window = start(home, CheckInActivity.class);
        waitFor(() -> text(window.get(), R.id.tv_day1_coin).equals("100"));
        return window;
    }

    @Test
    public void normalCheckinShowsTheRewardAndItsDoublingByVideo() throws Exception {
        CheckInActivity checkin = openWindow().get();
        assertEquals("普通签到(50金币)", text(checkin, R.id.btn_normal));

        checkin.findViewById(R.id.btn_normal).performClick();
        RewardResultDialog dialog = start(checkin, RewardResultDialog.class).get();
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals("X2倍", text(dialog, R.id.tv_multi));
        assertEquals(3100, coins(server));

        dialog.findViewById(R.id.btn_positive).performClick();
        RewardResultDialog doubled = start(checkin, RewardResultDialog.class).get();
        assertEquals("+100金币", text(doubled, R.id.tv_reward));
        assertEquals(3200, coins(server));
    }

    /** The window finishes at once and the system destroys it; the video and the check-in come after. */
    @Test
    public void redPacketCheckinShowsTheHintThenTheVideoThenTheReward() throws Exception {
        ActivityController<CheckInActivity> window = openWindow();
        CheckInActivity checkin = window.get();
        checkin.findViewById(R.id.btn_red_packet).performClick();
        assertTrue(checkin.isFinishing());
        Intent hint = shadowOf(checkin).getNextStartedActivity();
        assertEquals("最高200金币", hint.getStringExtra("data"));
        window.pause().stop().destroy();

        RewardResultDialog dialog = start(checkin, RewardResultDialog.class).get();
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals(3100, coins(server));
    }

    /** The grid marks the streak's days as taken and the current one as open while check-ins remain. */
    @Test
    public void gridFollowsTheStreakTheRemainingCheckinsAndTheCountdown() {
        Intent intent = new Intent().putExtra("isLatestData", true);
        CheckInActivity checkin = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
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
