/*
 * Walks the new-player withdrawal pages in order, building each activity from the intent the
 * previous one started, with a logged-in member and a BackendStandIn for the whole class. The
 * amount travels as an int extra: npWithdraw into the quiz, then withdraw onward. Each page
 * renders that amount in yuan: 3000 shows as 0.3, and on the receipt as 0.30. Delays posted by the
 * pages run only when the test idles the main looper.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import adsdk.AdsOn;
import backend.BackendStandIn;
import cn.talrolor.promotion.MemberLogin;
import cn.talrolor.promotion.R;

/**
 * The withdraw guide the game opens for a member whose coins reach the new-player withdrawal: the
 * quiz, the amount with its WeChat withdrawal (WeChat is not installed here), and the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideTest {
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

    /**
     * Advances the main looper's clock by the given seconds and runs the callbacks that fall due
     * in that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theRightAnswerLeadsToTheWithdrawalWhichNeedsWeChat() {
        MemberLogin.logIn();
        // as the game opens it with the server's np-setting amount
        Intent quizIntent = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000);
        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, quizIntent).setup().get();
        // The extra of 3000 is displayed as 0.3 yuan, one ten-thousandth of the value.
        assertEquals("0.3元", text(quiz, R.id.tv_money));

        quiz.findViewById(R.id.iv_wrong).performClick();
        assertNotNull(quiz.findViewById(R.id.iv_wrong).getAnimation());
        // A wrong answer only animates; a second later, still no activity has been started.
        idle(1);
        assertNull(shadowOf(quiz).peekNextStartedActivity());

        quiz.findViewById(R.id.iv_correct).performClick();
        // After 3 seconds the correct mark is gone, the quiz has finished, and the withdrawal page
        // has been started.
        idle(3);
        assertEquals(View.GONE, quiz.findViewById(R.id.iv_correct).getVisibility());
        assertTrue(quiz.isFinishing());
        Intent withdrawIntent = shadowOf(quiz).getNextStartedActivity();
        // The amount moves from the npWithdraw extra to the withdraw extra unchanged.
        assertEquals(3000, withdrawIntent.getIntExtra("withdraw", 0));

        AnswerResultAndWithdrawActivity withdraw = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, withdrawIntent).setup().get();
        assertEquals("可提现0.3元", text(withdraw, R.id.tv_title));
        // the consent row is for the official channels only
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_privacy).getVisibility());
        withdraw.findViewById(R.id.iv_action).performClick();
        // Without WeChat the action only shows a toast, and the page stays open.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        // closing still tells the server, without withdrawing
        withdraw.findViewById(R.id.iv_close).performClick();
        // Closing finishes the page asynchronously, so the test waits for the finish before
        // asserting it.
        AdsOn.waitFor(withdraw::isFinishing);
        assertTrue(withdraw.isFinishing());
        // No activity is started: closing leads to no further page.
        assertNull(shadowOf(withdraw).peekNextStartedActivity());
    }

    @Test
    public void theReceiptShowsTheAmountTimeAndPayee() {
        long time = System.currentTimeMillis();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerWithdrawResultActivity.class)
                .putExtra("withdraw", 3000).putExtra("withdrawTime", time);
        AnswerWithdrawResultActivity receipt = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, intent).setup().get();
        // The receipt shows two decimals, so 3000 gives 0.30 here, where the earlier pages show
        // 0.3.
        assertEquals("￥0.30", text(receipt, R.id.tv_money));
        // 2900 has no exact float quotient, and the cents are kept all the same
        intent.putExtra("withdraw", 2900);
        // A second receipt built from the same intent, now carrying 2900, must show 0.29.
        assertEquals("￥0.29", text(Robolectric.buildActivity(AnswerWithdrawResultActivity.class, intent).setup().get(), R.id.tv_money));
        // The withdrawTime extra is formatted as month, day, hour and minute in the default time
        // zone.
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)), text(receipt, R.id.tv_time));
        assertEquals("付款商户    " + receipt.getString(R.string.app_name) + "微信提现", text(receipt, R.id.tv_desc2));
        receipt.findViewById(R.id.tv_positive).performClick();
        assertTrue(receipt.isFinishing());
    }
}
