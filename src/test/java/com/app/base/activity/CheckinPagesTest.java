/*
 * Plays the home's newcomer flow by hand, with a bare FragmentActivity acting as the home.
 * UserInfoStore starts the newcomer page for result from that activity. The test builds each page
 * from the intent that was started and reads the result the page sets. It then builds the reward
 * spinner from that result, as the home would. The ad SDK is started first and the member logged
 * in, against a BackendStandIn for the whole class.
 */
package com.app.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adsdk.lib.ad.popwindow.PopWindowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Locale;

import adsdk.AdsOn;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import cn.talrolor.promotion.MemberLogin;
import cn.talrolor.promotion.R;

/** The home's newcomer page and its reward spinner, and the check-in red packet, on a new member. */
@RunWith(RobolectricTestRunner.class)
public class CheckinPagesTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomesNewcomerPageGivesTheGiftOrIsRefusedThenTheRedPacketChecksIn() {
        assertEquals("ok", AdsOn.start());
        MemberLogin.logIn();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the home's cycle asks, with its request code
        UserInfoStore.getInstance().startForResult(home, 70);
        // The page is started asynchronously, so the test waits for it before taking it off the
        // shadow's list.
        AdsOn.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(70, started.requestCode);
        // Built from the started intent, so the page gets exactly the extras the home passed.
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, started.intent).setup().get();
        assertEquals("3000金币", text(gift, R.id.tv_content));
        gift.findViewById(R.id.ll_action).performClick();
        // Claiming returns RESULT_OK with the amount as a float count and its unit, and the
        // spinner below is built from those two values.
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        float count = shadowOf(gift).getResultIntent().getFloatExtra("count", 0);
        String unit = shadowOf(gift).getResultIntent().getStringExtra("unit");
        assertEquals(3000f, count, 0);
        assertEquals("金币", unit);

        // A second page from the same intent takes the refusal path; its close icon is already
        // visible right after setup.
        NewcomerRewardActivity refused = Robolectric.buildActivity(NewcomerRewardActivity.class, started.intent).setup().get();
        assertEquals(View.VISIBLE, refused.findViewById(R.id.iv_close).getVisibility());
        refused.findViewById(R.id.iv_close).performClick();
        assertTrue(shadowOf(refused).getResultIntent().getBooleanExtra("reject", false));

        // the home shows the claimed amount for two seconds while the video loads
        Intent spinner = new Intent(home, VideoRewardActivity.class).putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
        VideoRewardActivity reward = Robolectric.buildActivity(VideoRewardActivity.class, spinner).setup().get();
        assertEquals("+3000.0金币", text(reward, R.id.tv_content));
        // 2100 ms is just past the two seconds, after which the spinner has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(reward.isFinishing());

        // the check-in red packet (on the same check-in setting) opens itself, plays its video and checks in
        CheckInPacketActivity packet = Robolectric.buildActivity(CheckInPacketActivity.class).setup().get();
        assertEquals("最高200金币", text(packet, R.id.tv_content));
        assertFalse(packet.isFinishing());
        // The video plays until the packet is finishing; by then the packet has started the ad pop
        // window.
        AdsOn.playVideo(packet::isFinishing);
        assertTrue(packet.isFinishing());
        assertEquals(PopWindowActivity.class.getName(), shadowOf(packet).getNextStartedActivity().getComponent().getClassName());
    }
}
