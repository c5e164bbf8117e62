package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Locale;

import adsdk.AdsOn;
import app.ad.core.AdSdkFacade;
import app.policy2.AdManager;
import app.sdk.init.SignIn;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The risk warning page, and the device and ad risk checks that decide which warning opens. */
@RunWith(RobolectricTestRunner.class)
public class RiskTest {
    /**
     * The store keys where the checks record their verdicts, removed after each test.
     */
    private static final String[] VERDICTS = {"is_risk_device", "had_report_risk_device2", "AD_RISK_TIMES", "check_risk"};
    private BackendStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    /** A new member, and no check left pending by its sign-in. */
    @Before
    public void newMember() throws Exception {
        server = new BackendStandIn().start();
        SignIn.now();
        AdSdkFacade.getNativeApi().clear();
        // The condition never holds, so this waits for the whole wait time and lets sign-in's
        // pending work run out before the started-activity queue is cleared.
        AdsOn.waitFor(() -> false);
        shadowOf(app).clearNextStartedActivities();
    }

    /** The verdicts are kept by the app's store, which outlives a test in this JVM. */
    @After
    public void forgetVerdicts() {
        server.stop();
        for (String key : VERDICTS) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
        // The per-day key is "AD_RISK_TODAY:" followed by the year, month and day as 8 digits.
        // Locale.US keeps those digits ASCII, and the date comes from the same wall clock that
        // SignIn.now sets for the framework.
        MMKV.defaultMMKV().removeValueForKey("AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis()));
    }

    /** The type of the next warning page started, waiting for it at most 5 s. */
    private int nextWarning() {
        AdsOn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent, so successive calls see successive warnings.
        // If the wait ends with nothing started, intent is null and this line throws. TYPE
        // defaults to 0 when absent.
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("TYPE", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void warningPageReportsItselfAndGuardsTheAppWhileItIsUp() throws Exception {
        RiskWarningActivity.startSameAdClick(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the start, so the page is built from the recorded intent by
        // hand.
        RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, intent).setup().get();
        assertEquals("点击太频繁，请歇一会吧！", text(page, R.id.tv_tips));
        assertEquals("异常信息：10-" + MMKV.defaultMMKV().decodeString("RISK_ERR_CODE"), text(page, R.id.tv_info));
        assertEquals(View.GONE, page.findViewById(R.id.tv_feedback).getVisibility());
        AdsOn.waitFor(() -> server.events().stream().anyMatch(e -> e.contains("risk_dialog")));
        String report = server.events().stream().filter(e -> e.contains("risk_dialog")).findFirst().get();
        // Each recorded event is the path, a space, then the JSON body. The MIME Base64 decoder
        // also accepts line breaks inside _sensorData.
        JSONObject payload = new JSONObject(report.substring(report.indexOf(' ') + 1));
        JSONObject properties = new JSONObject(new String(Base64.getMimeDecoder().decode(payload.getString("_sensorData")), StandardCharsets.UTF_8));
        assertEquals(10, properties.getInt("risk_type"));
        assertEquals("同一个广告点击次数过多", properties.getString("risk_desc"));

        // Creating any other activity while this page is up makes the app start another warning,
        // of type 7.
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(7, nextWarning());

        // this type returns to the app: closing it ends nothing
        page.findViewById(R.id.tv_action).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUploadedRiskOpensItsWarningAndTheDeviceCheckThenFindsTheDeviceRisky() {
        AdManager checks = AdSdkFacade.getNativeApi();
        checks.reportStatus(true, "高频出现高ecpm值", "highEcpmCount:3 target:3");
        // The first uploaded risk opens type 5. After that single report the next risk opens type
        // 7.
        assertEquals(5, nextWarning());
        // reported once: later risks only warn
        checks.reportStatus(true, "广告展示次数过多", "displayCount:50 target:50");
        assertEquals(7, nextWarning());

        checks.scheduleRiskCheck();
        // The scheduled device check runs on the main looper, so its result appears only once the
        // clock is moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(8, nextWarning());
        // setAllowed(false) returns true here, and while it holds no warning starts in the next 2
        // s. Allowing again brings type 7 back within 2 s.
        assertTrue(checks.setAllowed(false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(checks.setAllowed(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(7, nextWarning());
    }

    @Test
    public void adRiskBelowItsDayLimitOnlyWarnsAboutPlayTimeForTheRestOfTheDay() {
        AdManager checks = AdSdkFacade.getNativeApi();
        // Before any ad risk the manager reports not ready. One risk below the day limit gives
        // type 9 and a count of 1, after which it reports ready and type 9 opens again 2 s later.
        assertFalse(checks.isReady());
        checks.reportStatus(true, "广告展示次数过多", "displayCount:50 target:50");
        assertEquals(9, nextWarning());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"));

        assertTrue(checks.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(9, nextWarning());
    }
}
