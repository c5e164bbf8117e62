package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import ad.sdk.AdFacade;
import adsdk.AdsOn;
import app.core.base.debug.TestInfoActivity;
import app.module.MineFragmentModule;
import app.sdk.init.SignIn;
import app.setting.NativeSettingModule;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The "my" tab with the member's coins, its menu and tasks; the settings tab; the debug page. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Fragment openTab(FragmentActivity activity, Fragment tab) {
        // commitNow attaches the fragment synchronously. The always-false wait then gives its
        // network-loaded content the full wait time to arrive.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AdsOn.waitFor(() -> false);
        return tab;
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private static String nextStarted(FragmentActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("ext_webView_from_url");
    }

    /** The list's row at the position, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only in layout, so it is measured and laid out at
        // 720 by 2000 px. A position outside that area gives a null holder, and itemView then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myTabShowsTheCoinsMenuAndTasks() throws Exception {
        SignIn.now();
        new URL(server.baseUrl() + "v2/Home/DoFirst").openStream().close();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoStore.getInstance().buildMenuItems(activity);
        Fragment tab = openTab(activity, new MineFragmentModule().createFragment());

        assertEquals("3000", text(tab, R.id.totalBeanTv));
        assertEquals("约0.3元", text(tab, R.id.moneyTv));
        RecyclerView menu = tab.getView().findViewById(R.id.recyclerView);
        // Seven menu rows: row 0 opens the feedback list and row 2 the cash-out list, each checked
        // by the end of its web URL.
        assertEquals(7, menu.getAdapter().getItemCount());
        row(menu, 0).performClick();
        assertTrue(nextStarted(activity).endsWith("page/help/feedbacklist"));
        row(menu, 2).performClick();
        assertTrue(nextStarted(activity).endsWith("page/account/cashoutlist"));
        ViewGroup tasks = tab.getView().findViewById(R.id.taskPnl);
        // The task panel holds two views, and the second opens the guide page.
        assertEquals(2, tasks.getChildCount());
        tasks.getChildAt(1).performClick();
        assertTrue(nextStarted(activity).endsWith("page/help/guide"));
        // Fifteen taps on the coin icon start TestInfoActivity with no URL extra.
        for (int i = 0; i < 15; i++) {
            tab.getView().findViewById(R.id.coin_iv).performClick();
        }
        assertEquals("app.core.base.debug.TestInfoActivity null", nextStarted(activity));
    }

    @Test
    public void settingsTabListsItsRowsAndSevenLogoTapsOpenTheDebugPage() throws Exception {
        SignIn.now();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = openTab(activity, new NativeSettingModule().createFragment());
        // The nickname row shows the app's name, not a member name.
        assertEquals(activity.getString(R.string.app_name), text(tab, R.id.tv_nickname));
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        View version = row(list, 1);
        // Row 1 shows the version as "V1.0.0". Tapping it fetches the server's version, and the
        // dialog title carries the newer "V1.0.1".
        assertEquals("V1.0.0", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        // a tap asks for the update, offered as the server's version is newer than the manifest's
        version.performClick();
        AdsOn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本 V1.0.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        row(list, 2).performClick();
        // Row 2 starts the permission settings page, also with no URL extra.
        assertEquals("app.settings.PermissionActivity null", nextStarted(activity));
        // Seven taps on the logo start the debug page, which is built from that intent and then
        // given the full wait to load.
        for (int i = 0; i < 7; i++) {
            tab.getView().findViewById(R.id.iv_logo).performClick();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TestInfoActivity debug = Robolectric.buildActivity(TestInfoActivity.class, intent).setup().get();
        AdsOn.waitFor(() -> false);
        assertTrue(((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString().contains("memberId: " + AdFacade.getMemberId()));
        assertTrue(((ViewGroup) debug.findViewById(R.id.rv_template_info)).getChildCount() > 0);
        ViewGroup config = debug.findViewById(R.id.rv_function_info);
        // Tapping the first function-info row copies its value, "true", to the clipboard.
        config.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("true", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A stored WeChat openid is set first, so that the seven taps can be shown to remove it
        // and raise the toast.
        QfqPreferencesUtil.putString(debug, "login_wx_openid", "o1");
        for (int i = 0; i < 7; i++) {
            debug.findViewById(R.id.toogle_wechat_tv).performClick();
        }
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
        assertNull(QfqPreferencesUtil.getString(debug, "login_wx_openid"));
    }
}
