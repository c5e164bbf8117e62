package pub.core.egret.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdsOn;
import app.usercenter.ApiConfig;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import bravalor.ubuqtw0.ebt2.wxlogin.WxLoginActivity;
import cn.talrolor.promotion.MemberLogin;
import cn.talrolor.promotion.R;
import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.web.MyWebViewActivity;
import vip.qufenqian.crayfish.function.share.ShareBoardActivity;

/**
 * WeChat binding through WeChat's callback screen, then the share boards. WeChat is not installed
 * here, so a share to it ends in the app's "not installed" notice; WeChat's answers are handed to
 * the callback screen as the WeChat SDK's handleIntent would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The screen WeChat calls back, found as WeChat finds it: at the package's wxapi.WXEntryActivity. */
    private static WxLoginActivity weChatCallback() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity");
        // WeChat opens the package's wxapi.WXEntryActivity, so the name is resolved through the
        // package manager; without that declaration the target is null and the test fails here.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // targetActivity is set only on an activity alias, so this proves the alias leads to
        // WxLoginActivity, which is then built with the same intent.
        assertEquals(WxLoginActivity.class.getName(), target.activityInfo.targetActivity);
        return Robolectric.buildActivity(WxLoginActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Reads the text of the first item of the primary clip; with nothing copied yet
        // getPrimaryClip gives null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void aBoundMemberSharesFromTheGameAndWeChatReportsTheResult() {
        MemberLogin.logIn();
        // the member binds WeChat: WeChat answers the auth request with a code
        WxLoginActivity callback = weChatCallback();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "auth-code-1";
        callback.onResp(auth);
        assertTrue(callback.isFinishing());
        // Binding goes through the backend after onResp returns, so the test waits for the stored
        // user info to show it.
        AdsOn.waitFor(() -> UserInfoStore.getInstance().getUserInfo().isWechatBound());
        assertTrue(UserInfoStore.getInstance().getUserInfo().isWechatBound());

        // the game asks for the share board, as its activity has set the game up
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", ApiConfig.getV2ApiUrl(), "vip/qfq/1072201", false);
        EgretConfigure.getInstance().setFlavorName("idiomlucky");
        Intent pageIntent = new Intent().putExtra("ext_webView_from_url", "http://127.0.0.1:1/game.html");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, pageIntent).setup().get();
        app.jsbridge.webview.WebJsBridge drqfq = (app.jsbridge.webview.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        drqfq.share("board", "猜成语", "快来玩", "http://127.0.0.1:1/invite", "http://127.0.0.1:1/coin.png", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the board's intent; it is kept to build a second board
        // once the first has finished.
        Intent boardIntent = shadowOf(page).getNextStartedActivity();
        ShareBoardActivityV2 board = Robolectric.buildActivity(ShareBoardActivityV2.class, boardIntent).setup().get();
        assertEquals("Hi，我是微信用户，快来和我一起玩游戏，新用户注册即可提现", text(board, R.id.desc_tv));

        // the copy-link panel copies the invitation with the link
        View copy = board.findViewById(R.id.share_copylink_pnl);
        copy.performClick();
        // Clicking a panel makes it the chosen target: its dot shows while the WeChat panel's dot
        // is hidden.
        assertEquals(View.VISIBLE, copy.findViewById(R.id.dot_iv).getVisibility());
        assertEquals(View.INVISIBLE, board.findViewById(R.id.share_wechat_pnl).findViewById(R.id.dot_iv).getVisibility());
        board.findViewById(R.id.share_btn).performClick();
        assertTrue(clipboard().contains("【http://127.0.0.1:1/invite】"));
        assertTrue(board.isFinishing());

        // a picture of the board to a WeChat chat: WeChat is missing here
        ShareBoardActivityV2 again = Robolectric.buildActivity(ShareBoardActivityV2.class, boardIntent).setup().get();
        // No panel is clicked, so the share button acts on the board's own first choice.
        again.findViewById(R.id.share_btn).performClick();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());

        // WeChat's share result goes out to the pages
        List<Integer> results = new ArrayList<>();
        // Registered before the answers are sent; local broadcasts are delivered through the main
        // looper, which is why it is idled before the check.
        LocalBroadcastManager.getInstance(page).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // Each answer gets a fresh callback screen, as handling the auth answer already finished
        // the first one.
        weChatCallback().onResp(shared);
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatCallback().onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        // ERR_OK arrives as 1 and ERR_USER_CANCEL as 0, in the order sent; a -1 would mean the
        // extra was missing.
        assertEquals(List.of(1, 0), results);
    }

    @Test
    public void theOlderShareSheetCopiesItsLinkAndSharesToWeChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_MSG", "一起猜成语").putExtra("SHARE_TITLE", "猜成语");
        ShareBoardActivity sheet = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
        sheet.findViewById(R.id.shareCopylinkTv).performClick();
        // The sheet copies its title inside 【】 followed by its message, both taken from the
        // intent.
        assertEquals("【猜成语】一起猜成语", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        sheet.findViewById(R.id.shareWechatTv).performClick();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
    }
}
