package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.egret.runtime.launcherInterface.NativePlayer;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import adsdk.AdsOn;
import app.module.WebFragmentModule;
import app.nativebridge.EgretEngine;
import app.util3.TagHolder;
import com.app.base.activity.NewcomerRewardActivity;
import backend.BackendStandIn;
import egret.fragment.EgretMainFragment;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.core.egret.ui.new_commer.NewcomerRewardDialogV2;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import web.qfq.CommonWebFragment;

/**
 * The game tab of the home as the app starts it (once per JVM, as the app starts once a process): the
 * game loads into the tab, hears when the tab is shown and hidden (for the web tab, which opens its
 * page), and the events of its bridge reach
 * the home, whose tasks start once the game has loaded, the first the anti-addiction check of the
 * logged-in member, then the newcomer gift, whose claim the home pays, then what a notice hands on;
 * the game's WeChat bind opens WeChat's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static BackendStandIn server;
    private final AppStart.Screens screens = new AppStart.Screens();
    private final List<JSONObject> toGame = new ArrayList<>();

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

    private static NativePlayer player() throws Exception {
        Field field = EgretEngine.class.getDeclaredField("player");
        field.setAccessible(true);
        return (NativePlayer) field.get(EgretEngine.getInstance());
    }

    private static JSONObject decode(String message) {
        try {
            return new JSONObject(new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the game's script does: call a QFQ2019 method of the native side. */
    private static void call(String funName, String funId, String... args) throws Exception {
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        player().callNative(EgretEngine.NATIVE_INTERFACE, Base64.encodeToString(message.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    private MainEgretGameActivity startGame() throws Exception {
        screens.open(AppStart.launchIntent());
        screens.top().findViewById(R.id.tv_positive).performClick();
        screens.settle();
        MainEgretGameActivity home = (MainEgretGameActivity) screens.started.get(0);
        player().setGameInterface("qfqPassiveSendToJS", message -> toGame.add(decode(message)));
        player().setGameInterface("qfqActiveSendToJS", message -> toGame.add(decode(message)));
        return home;
    }

    private Activity find(Class<? extends Activity> type) {
        for (Activity activity : screens.started) {
            if (type.isInstance(activity)) {
                return activity;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static int coins() throws Exception {
        String reply = new String(new URL(server.baseUrl() + "blank").openStream().readAllBytes());
        return new JSONObject(reply).getJSONObject("ext").getInt("coin");
    }

    private List<String> funNames() {
        List<String> names = new ArrayList<>();
        for (JSONObject message : toGame) {
            names.add(message.optString("funName"));
        }
        return names;
    }

    @Test
    public void theGameLoadsIntoItsTabHearsItShownOrHiddenAndItsEventsReachTheHome() throws Exception {
        // WeChat is on the phone, signed as its SDK checks
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(ReflectionHelpers.<String>getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MainEgretGameActivity home = startGame();
        EgretMainFragment tab = null;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EgretMainFragment) {
                tab = (EgretMainFragment) fragment;
            }
        }
        ViewGroup container = (ViewGroup) tab.findViewById(R.id.game_container);
        assertEquals(player().getRootFrameLayout(), container.getChildAt(0));

        // the second tab, the web tab of the navigation config, opens its page
        home.tabPager.setCurPage(1);
        screens.settle();
        assertTrue(home.tabPager.getModule(1) instanceof WebFragmentModule);
        CommonWebFragment page = (CommonWebFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CommonWebFragment).findFirst().get();
        assertTrue(page.visible);
        assertEquals(server.baseUrl() + "page/welfare.html", ((WebView) page.getWebViewInstance().getChildAt(0)).getUrl());
        home.tabPager.setCurPage(0);
        screens.settle();
        assertEquals(List.of("onHide", "onShow"), funNames());

        // the game's http request is answered through the home
        call("httpRequest", "1", new JSONObject().put("url", server.baseUrl() + "v2/Home/GetCheckinSetting").put("method", "GET").toString());
        AppStart.idle(1000);
        assertTrue(funNames().toString(), funNames().contains("httpRequest"));

        // once the game has loaded, its tasks check the member for anti-addiction and offer the newcomer gift
        call("onLoadGameFinished", "2");
        screens.settle();
        assertTrue(home.finishedLoading);
        assertFalse(find(RealNameAuthActivity.class).isFinishing());
        Activity gift = find(NewcomerRewardDialogV2.class);
        assertFalse(gift.isFinishing());
        // on CSJ's config the gift shows its express feed
        ViewGroup feed = gift.findViewById(R.id.qfq_feed);
        assertTrue(feed.isShown() && feed.getChildCount() == 1);

        // a notice's action reaches the game once the gift, the task before it, is claimed
        EventBus.getDefault().postSticky(new TagHolder("openRedPacket"));
        screens.settle();
        assertFalse(funNames().contains("callFromNotify"));
        gift.findViewById(R.id.ll_countdown).performClick();
        screens.settle();
        // the gift answers the home, which plays the red-packet video 2 s later; it pays the gift's coins,
        // and the video's loading view is gone with it
        assertEquals(0, coins());
        AdsOn.playVideo(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        screens.settle();
        assertEquals(Integer.parseInt(((TextView) gift.findViewById(R.id.tv_money)).getText().toString()), coins());
        assertFalse(AppStart.texts(home.getWindow().getDecorView()).contains("加载中"));
        JSONObject notify = toGame.get(funNames().indexOf("callFromNotify"));
        assertEquals("openRedPacket", notify.getString("arg1"));
        // the home's own newcomer page waits for its 60-s cycle
        assertFalse(screens.started.stream().anyMatch(NewcomerRewardActivity.class::isInstance));

        // the game's WeChat bind opens WeChat's screen over the app's until the user comes back
        Lifecycle top = ((LifecycleOwner) screens.top()).getLifecycle();
        call("bindWechatOnly", "3");
        screens.settle();
        assertEquals("com.tencent.mm", screens.outside.get(0).intent.getComponent().getPackageName());
        assertEquals(Lifecycle.State.CREATED, top.getCurrentState());
        screens.comeBack();
        assertEquals(Lifecycle.State.RESUMED, top.getCurrentState());
    }
}
