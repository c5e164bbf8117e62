/*
 * Exercises NewcomerRewardManager and the newcomer dialogs, with a FragmentActivity as the game
 * the dialogs are started from. Each test gets a fresh BackendStandIn and a newly logged-in
 * member. fetchSetting loads the check-in setting through the manager's callback. Tests that
 * change fields of the returned model then open the check-in dialog with isLatestData and assert
 * on what it shows. open follows the chain of dialogs: it takes the next started activity from the
 * previous one and builds that activity from its intent. After each test the looper is idled 5
 * seconds before the server stops.
 */
package newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import adsdk.AdsOn;
import backend.BackendStandIn;
import cn.talrolor.promotion.MemberLogin;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.new_commer.NewcomerCheckinDialogV2;
import pub.core.egret.ui.new_commer.NewcomerCheckinResultDialogV2;
import pub.core.egret.ui.new_commer.NewcomerCheckinResultDoubleDialogV2;
import pub.core.egret.ui.new_commer.NewcomerRewardDialogV2;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

/**
 * The newcomer gift and the 7-day check-in of the game, on a new member of the backend stand-in. The
 * manager is instrumented so that its 10-minute timers run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "newcomer")
public class NewcomerRewardTest {
    private BackendStandIn server;
    private FragmentActivity game;

    @Before
    public void logIn() throws Exception {
        server = new BackendStandIn().start();
        MemberLogin.logIn();
        game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        idle(5); // the click throttles of the dialogs end
        server.stop();
    }

    private NewcomerRewardModel fetchSetting() {
        // A one-element array lets the lambda store the result; it stays null until the callback
        // runs.
        NewcomerRewardModel[] loaded = {null};
        NewcomerRewardManager.getInstance().fetchCheckinSetting(game, model -> loaded[0] = model);
        AdsOn.waitFor(() -> loaded[0] != null);
        return loaded[0];
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Dialogs are started after asynchronous work, so this waits for one.
        // getNextStartedActivity then removes it, and the class check makes a wrong dialog fail
        // here instead of later.
        AdsOn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view; the View overload serves the day rows, which hold their
        // own title and description views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theGiftComesFirstAndClaimsItsCoinsThenTheCheckinIsOffered() {
        // an hour after any dialog an earlier test showed
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 3600 * 1000);
        fetchSetting();
        // The gift is started for result with the caller's request code 70, and
        // tryShowRewardDialog returns true for having started it.
        assertTrue(NewcomerRewardManager.getInstance().tryShowRewardDialog(game, 70));
        assertEquals(70, shadowOf(game).peekNextStartedActivityForResult().requestCode);
        NewcomerRewardDialogV2 gift = open(game, NewcomerRewardDialogV2.class);
        assertEquals("3000", text(gift, R.id.tv_money));
        assertEquals("金币", text(gift, R.id.tv_unit));

        // Claiming through the countdown row finishes the gift, with the coins and unit as result
        // extras.
        gift.findViewById(R.id.ll_countdown).performClick();
        assertTrue(gift.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(3000f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0);
        assertEquals("金币", shadowOf(gift).getResultIntent().getStringExtra("unit"));

        // the gift waits 10 minutes now, and the check-in, open with no countdown, comes instead
        assertFalse(NewcomerRewardManager.getInstance().tryShowRewardDialog(game, 70));
        // The next activity started from the game is the check-in dialog, with day 1 showing three
        // check-ins left.
        NewcomerCheckinDialogV2 checkin = open(game, NewcomerCheckinDialogV2.class);
        assertEquals("可领3次", text(checkin.findViewById(R.id.ll_day1), R.id.tv_day_title));
    }

    @Test
    public void closingTheGiftShowsAnInterstitialAndThenTheCheckin() {
        fetchSetting();
        NewcomerRewardManager.getInstance().tryShowRewardDialog(game, 70);
        NewcomerRewardDialogV2 gift = open(game, NewcomerRewardDialogV2.class);
        View close = gift.findViewById(R.id.iv_close);
        // The close icon appears only after a delay; 2 seconds of idling is enough for it to
        // become visible.
        idle(2);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        AdsOn.waitFor(gift::isFinishing);
        // The check-in is started from the finished gift, not from the game.
        open(gift, NewcomerCheckinDialogV2.class);
    }

    @Test
    public void aNormalCheckinOffersItsMultipleForAVideo() {
        fetchSetting();
        // Opened with isLatestData, right after the setting has been fetched.
        Intent intent = new Intent(game, NewcomerCheckinDialogV2.class).putExtra("isLatestData", true);
        NewcomerCheckinDialogV2 checkin = Robolectric.buildActivity(NewcomerCheckinDialogV2.class, intent).setup().get();
        checkin.findViewById(R.id.ll_action).performClick();
        AdsOn.waitFor(checkin::isFinishing);

        // A normal check-in finishes and offers its doubling: 100 coins, times 2 for watching a
        // video.
        NewcomerCheckinResultDoubleDialogV2 offer = open(checkin, NewcomerCheckinResultDoubleDialogV2.class);
        assertEquals("100", text(offer, R.id.tv_money));
        assertEquals("x2倍", text(offer, R.id.tv_multiple));
        offer.findViewById(R.id.btn_action).performClick();
        // The video plays until the offer starts its next page, which is the result of the doubled
        // check-in.
        AdsOn.playVideo(() -> shadowOf(offer).peekNextStartedActivity() != null);
        NewcomerCheckinResultDialogV2 result = open(offer, NewcomerCheckinResultDialogV2.class);
        assertEquals("100", text(result, R.id.tv_money));
        assertEquals("金币", text(result, R.id.tv_unit));
        // The description gives the doubled 200 coins together with their value of 0.02 yuan.
        assertEquals("200≈0.02元", text(result, R.id.tv_desc));

        // the button closes the result once its 3 seconds are up
        result.findViewById(R.id.btn_action).performClick();
        // A click within the first 3 seconds is ignored; after 4 seconds of idling, the same
        // button closes the dialog.
        assertFalse(result.isFinishing());
        idle(4);
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());

        // the next check-in of the day counts down, and the button then only closes
        NewcomerCheckinDialogV2 later = Robolectric.buildActivity(NewcomerCheckinDialogV2.class).setup().get();
        // Opened without isLatestData; once the dialog has its data, day 1's title becomes a
        // countdown beginning with 距:.
        AdsOn.waitFor(() -> text(later.findViewById(R.id.ll_day1), R.id.tv_day_title).startsWith("距:"));
        later.findViewById(R.id.ll_action).performClick();
        // While the countdown runs, the action only closes the dialog.
        assertTrue(later.isFinishing());
    }

    @Test
    public void aDoubledCheckinPlaysTheVideoFirstAndShowsItsCoins() {
        // the server offers the doubled check-in
        fetchSetting().isDoubleCheckin = true;
        Intent intent = new Intent(game, NewcomerCheckinDialogV2.class).putExtra("isLatestData", true);
        NewcomerCheckinDialogV2 checkin = Robolectric.buildActivity(NewcomerCheckinDialogV2.class, intent).setup().get();
        // The flag set on the fetched model shows up as the video icon on the action.
        assertEquals(View.VISIBLE, checkin.findViewById(R.id.iv_video).getVisibility());
        checkin.findViewById(R.id.ll_action).performClick();
        // The video plays before anything is claimed, and the result follows directly, with no
        // doubling offer in between.
        AdsOn.playVideo(() -> shadowOf(checkin).peekNextStartedActivity() != null);

        NewcomerCheckinResultDialogV2 result = open(checkin, NewcomerCheckinResultDialogV2.class);
        assertEquals("100", text(result, R.id.tv_money));
        // The check-in dialog itself has finished by the time its result is shown.
        assertTrue(checkin.isFinishing());
    }

    /** Days before today are claimed, today shows its check-ins left or "come tomorrow", days 3 and 7 their cash. */
    @Test
    public void theSevenDaysShowWhatIsClaimedTodayAndWhatIsToCome() {
        NewcomerRewardModel model = fetchSetting();
        // Four days kept and nothing left today: days 1 to 3 are past, and day 4 is today, already
        // used up.
        model.checkinKeepDays = 4;
        model.checkinRemain = 0;
        Intent intent = new Intent(game, NewcomerCheckinDialogV2.class).putExtra("isLatestData", true);
        NewcomerCheckinDialogV2 checkin = Robolectric.buildActivity(NewcomerCheckinDialogV2.class, intent).setup().get();
        // Expected values per day, with index 0 being day 1. Day 4's title asks the user to come
        // tomorrow because checkinRemain is 0, and days 3 and 7 describe cash instead of coins.
        String[] titles = {"已领取", "已领取", "已领取", "明日再来吧", "第5天", "第6天", "第7天"};
        String[] descs = {"金币x100", "金币x200", "最高5元", "金币x400", "金币x500", "金币x600", "15元"};
        int[] days = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7};
        for (int i = 0; i < 7; i++) {
            View day = checkin.findViewById(days[i]);
            assertEquals(titles[i], text(checkin.findViewById(days[i]), R.id.tv_day_title));
            assertEquals(descs[i], text(checkin.findViewById(days[i]), R.id.tv_day_desc));
            // The claimed mark covers the first four days, today included, since today has nothing
            // left to claim.
            assertEquals(i < 4 ? View.VISIBLE : View.GONE, day.findViewById(R.id.iv_day_state_yes).getVisibility());
        }
    }
}
