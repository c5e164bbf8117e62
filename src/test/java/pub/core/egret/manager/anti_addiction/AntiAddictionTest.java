/*
 * Runs AntiAddictionManager from the game activity through the real-name form to the notices and
 * timed reports, with a fresh BackendStandIn for each test. Time is driven by hand. setClock puts
 * the wall clock at a local date and time. fireAlarm moves the clock to the next alarm's trigger
 * and runs AntiAddictionService with that alarm's intent. idNumber builds 18-character ids with a
 * computed check character, so a rejected id fails on the rule under test rather than on its
 * checksum. Notices are AntiAddictionActivity starts, told apart by their type extra.
 */
package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import adsdk.AdsOn;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * Anti-addiction as login starts it: an unverified member fills in the real-name form, a minor's play
 * time is then reported every few minutes and blocked at the server's daily limit and at night. The
 * manager, the form and the backend are instrumented so that their clock is Robolectric's, set here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"pub.core.egret.manager.anti_addiction", "pub.core.egret.ui.anti_addiction", "backend"})
public class AntiAddictionTest {
    // yyyyMMdd without separators, the form a birth date takes inside an id number.
    private static final DateTimeFormatter BIRTH = DateTimeFormatter.BASIC_ISO_DATE;
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static void setClock(LocalDateTime time) {
        // Converted through the system default zone, so a local 21:52 is read as 21:52 by the code
        // under test.
        SystemClock.setCurrentTimeMillis(time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** An 18-digit id number born on birth, with its check character. */
    static String idNumber(LocalDate birth) {
        return idNumber(birth.format(BIRTH), "123");
    }

    static String idNumber(String birth, String sequence) {
        // The body is 17 characters: a fixed six-digit prefix, the 8-digit birth date and a
        // 3-digit sequence.
        String body = "110101" + birth + sequence;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each character's digit value times its weight; a non-digit would distort the sum, so
            // the letter case below substitutes the letter after the id is built.
            sum += (body.charAt(i) - '0') * weights[i];
        }
        // The sum modulo 11 picks the check character: remainder 0 gives 1, remainder 2 gives X
        // and remainder 10 gives 2.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Starts anti-addiction for the game screen as login does; an unverified member gets the form. */
    private static Activity initAsLoginDoes() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Set only when init calls back, which signals that login may go on.
        boolean[] loginGoesOn = {false};
        AntiAddictionManager.getInstance().init(game, () -> loginGoesOn[0] = true);
        AdsOn.waitFor(() -> loginGoesOn[0]);
        return game;
    }

    private static RealNameAuthActivity form(Activity game) {
        Intent form = shadowOf(game).getNextStartedActivity();
        assertEquals(RealNameAuthActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(RealNameAuthActivity.class, form).setup().get();
    }

    static void submit(RealNameAuthActivity form, String name, String id) {
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_id_card)).setText(id);
        form.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click throttle
    }

    private static Intent startedNotice(Activity from) {
        AdsOn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent notice = shadowOf(from).getNextStartedActivity();
        assertEquals(AntiAddictionActivity.class.getName(), notice.getComponent().getClassName());
        return notice;
    }

    private static void fireAlarm(ShadowAlarmManager alarms) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // triggerAtTime minus elapsedRealtime is the time left until the alarm, and adding it to
        // uptime moves the clock to the trigger; an alarm 5 minutes out moves the clock 300000 ms
        // ahead.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + alarm.triggerAtTime - SystemClock.elapsedRealtime());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AntiAddictionService.class.getName(), intent.getComponent().getClassName());
        // The service runs with the alarm's own intent instead of the alarm being delivered.
        Robolectric.buildService(AntiAddictionService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aMinorIsToldTheRulesThenTimedAndBlockedAtNightAndAtTheDailyLimit() {
        LocalDate today = LocalDate.now();
        // 21:52 leaves room for one full 5-minute report and one report cut short at 22:00 before
        // the night block.
        setClock(today.atTime(21, 52));
        Activity game = initAsLoginDoes();
        RealNameAuthActivity form = form(game);

        // Born exactly 12 years ago: a minor, who is shown the rules notice after the form.
        submit(form, "张小明", idNumber(today.minusYears(12)));
        AntiAddictionActivity rules = Robolectric.buildActivity(AntiAddictionActivity.class, startedNotice(form)).setup().get();
        assertTrue(form.isFinishing());
        assertTrue(((TextView) rules.findViewById(R.id.tv_desc)).getText().toString().startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));
        // Back does not close the rules; only the positive button does.
        rules.onBackPressed();
        assertFalse(rules.isFinishing());
        rules.findViewById(R.id.btn_positive).performClick();
        assertTrue(rules.isFinishing());

        // reports come every 5 minutes, and the last one before 22:00 is due at 22:00
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        AdsOn.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // The first report is due 5 minutes after the current elapsed time, with 2 seconds of
        // slack.
        assertEquals(SystemClock.elapsedRealtime() + 5 * 60 * 1000, alarms.peekNextScheduledAlarm().triggerAtTime, 2000);
        fireAlarm(alarms);
        AdsOn.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // At 21:57 the interval is cut to 3 minutes, so this report lands at 22:00.
        assertEquals(SystemClock.elapsedRealtime() + 3 * 60 * 1000, alarms.peekNextScheduledAlarm().triggerAtTime, 2000);
        fireAlarm(alarms);
        Intent curfew = startedNotice(game);
        // Type 2 is the night notice.
        assertEquals(2, curfew.getIntExtra("type", 0));
        AntiAddictionActivity blocked = Robolectric.buildActivity(AntiAddictionActivity.class, curfew).setup().get();
        assertTrue(((TextView) blocked.findViewById(R.id.tv_desc)).getText().toString().startsWith("未成年玩家在22:00-8:00时间段不能登录游戏"));

        // the next afternoon the time played has passed the server's daily limit
        setClock(today.plusDays(1).atTime(14, 0));
        // Started without an intent, as a report arriving the next afternoon.
        Robolectric.buildService(AntiAddictionService.class).create().startCommand(0, 1);
        // Type 1 is the daily-limit notice.
        assertEquals(1, startedNotice(game).getIntExtra("type", 0));
    }

    @Test
    public void theFormTakesANameAndAnIdNumberWithItsChecksumAndARealBirthDate() {
        LocalDate today = LocalDate.now();
        setClock(today.atTime(12, 0));
        Activity game = initAsLoginDoes();
        // Peeked before form() consumes it, so the same form intent can be reused at the end of
        // the test.
        Intent formIntent = shadowOf(game).peekNextStartedActivity();
        RealNameAuthActivity form = form(game);
        String valid = idNumber(today.minusYears(30));

        // Both an empty name and a 20-character name get the name toast, so 20 characters is
        // already too long.
        submit(form, "", valid);
        assertEquals("真实姓名不能为空且长度小于20", ShadowToast.getTextOfLatestToast());
        submit(form, "一二三四五六七八九十一二三四五六七八九十", valid);
        assertEquals("真实姓名不能为空且长度小于20", ShadowToast.getTextOfLatestToast());
        // The real check character is replaced by 0, or by 1 when it was 0, so the check character
        // is always wrong.
        String wrongCheck = valid.substring(0, 17) + (valid.charAt(17) == '0' ? '1' : '0');
        // a letter typed among the birth date's digits
        String letterInDate = valid.substring(0, 8) + "O" + valid.substring(9);
        // Each of these fails the id check: a wrong check character, only 17 characters, a letter
        // in the birth year, 30 February 1999, a birth before 1900, and a birth a year from now.
        // The last three have correct check characters.
        for (String id : new String[]{wrongCheck, valid.substring(0, 17), letterInDate, idNumber("19990230", "123"),
                idNumber("18991231", "123"), idNumber(today.plusYears(1).format(BIRTH), "123")}) {
            // Reset first, so a toast left over from the previous id cannot satisfy the assertion.
            ShadowToast.reset();
            submit(form, "张三", id);
            assertEquals(id, "身份证校验不通过", ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected submissions closed the form.
        assertTrue(!form.isFinishing());

        // 18 today is an adult; a check character X may be written in lower case
        String adult = idNumber(today.minusYears(18).format(BIRTH), "004");
        // Steps through sequence numbers until the check character is X, because lower-casing an
        // id made only of digits would test nothing.
        for (int sequence = 5; !adult.endsWith("X"); sequence++) {
            adult = idNumber(today.minusYears(18).format(BIRTH), String.format("%03d", sequence));
        }
        submit(form, "张三", adult.toLowerCase());
        AdsOn.waitFor(form::isFinishing);
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        // An adult gets a confirmation toast and no notice.
        assertEquals(null, shadowOf(form).peekNextStartedActivity());

        // 18 tomorrow is still a minor, who is shown the rules
        RealNameAuthActivity again = Robolectric.buildActivity(RealNameAuthActivity.class, formIntent).setup().get();
        // Turns 18 tomorrow, so still a minor, and the rules notice of type 0 follows.
        submit(again, "张三", idNumber(today.minusYears(18).plusDays(1)));
        assertEquals(0, startedNotice(again).getIntExtra("type", -1));
    }
}
