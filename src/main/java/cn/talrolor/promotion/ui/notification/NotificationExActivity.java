/*
 * Shows one message from a list stored as JSON in preferences under SHOW_CONFIG_EXMSG, choosing it
 * at random by weight. The page closes itself when the list is empty or no entry wins the draw.
 * onCreate parses the list; initViews draws an entry, binds its icon, title, text and button, and
 * reports that it was shown. Taps on the panel or the text button go through dispatchAction, which
 * opens the entry's url, relaunches the game, or fires the app's launch intent. The url and game
 * paths can first wait for a splash in showSplashThen. While that splash runs, SplashManager's
 * policy is replaced by shouldInterceptAction, and the saved policy in interceptor is restored
 * when the splash listener fires.
 */
package cn.talrolor.promotion.ui.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.launcher.ActivityLauncher;
import app.page.config.PageConfig;
import app.splash.SplashManager;
import app.support.HelpPageLauncher;
import app.ui.MessageListener;
import app.ui.Validator;
import app.util3.TagHolder;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;
import cn.talrolor.promotion.ui.notification.bean.NotificationModel;

import com.google.gson.reflect.TypeToken;

import java.util.Random;

import pub.core.egret.ui.base_abstract.BaseActivity;

import notice.NoticeManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import app.support.ScreenUtils;
import share.ClickDebouncer;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

public class NotificationExActivity extends BaseActivity {

    /**
     * Ignores both arguments and always returns false, so none of the values stored from it in
     * this class affect control flow.
     */
    public static boolean trace(boolean flag, String code) {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_ex;
    }

    /**
     * Parsed from preferences before super.onCreate runs. onCreate and initViews both read it
     * through hasNotifyList before using it.
     */
    private NotificationListModel notifyListModel;

    /**
     * 消息模型
     */
    private NotificationModel notification;

    /**
     * Copied from the model in initViews; decides whether the url and game targets wait for a
     * splash.
     */
    private boolean needSplash;

    private boolean shouldOpenGame;

    private static final String TAG = NotificationExActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The preference is parsed on every creation, so a new list saved between openings is
        // picked up the next time.
        notifyListModel = JsonUtils.fromJson(QfqPreferencesUtil.getString(getApplicationContext(), "SHOW_CONFIG_EXMSG"), new TypeToken<NotificationListModel>() {
        }.getType());

        boolean flag = trace(false, "ygaplr");

        boolean fr = trace(false, "uuivnu");
        super.onCreate(savedInstanceState);
        // With no list, the page closes and initViews binds nothing.
        if (!hasNotifyList()) {
            finishPage();
        }
    }

    private boolean hasNotifyList() {
        // True only when the model, its list, and at least one entry all exist.
        return notifyListModel != null && notifyListModel.notifyList != null && !notifyListModel.notifyList.isEmpty();
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here and leaving onBackPressed empty means back never closes the
        // page; it can close only through finishPage.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        boolean flag = trace(false, "hfbvvo");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        int flag = intent.getFlags();
        boolean f = trace(false, "kbour");
        // Clearing NEW_TASK from every intent this activity starts lets those targets open in this
        // activity's task instead of a separate one.
        intent.setFlags(flag & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (!hasNotifyList()) {
            return;
        }
        // Same clear-then-refresh order as the broadcast receiver, run once the list is known to
        // be non-empty.
        NoticeManager.getInstance().clear(getApplicationContext());
        boolean flagB = trace(true, "hrrcryg");
        NoticeManager.getInstance().refresh(getApplicationContext(), null);

        needSplash = notifyListModel.needSplash;

        // 计算取值范围
        int sum = 0;
        // Each positive entry's tmpMax is the running total. For weights 30, 0 and 70, sum ends at
        // 100 and tmpMax becomes 30, 0 and 100.
        for (NotificationModel msgModel : notifyListModel.notifyList) {
            boolean ff = trace(true, "jsbqwv");
            sum += msgModel.probability;
            msgModel.tmpMax = msgModel.probability > 0 ? sum : 0;
        }

        // Draws a value from 1 to sum, e.g. 1..100 for sum 100. With no positive entry nothing is
        // picked and the page closes.
        int randomGet = new Random().nextInt(Math.max(sum, 1)) + 1;
        boolean flag = trace(false, "ghbi");

        // Takes the first entry whose tmpMax is nonzero and at least the draw. With the example
        // above, draws 1 to 30 pick the first entry, 31 to 100 pick the third, and the zero-weight
        // entry is never chosen.
        for (NotificationModel msgModel : notifyListModel.notifyList) {
            if (msgModel.tmpMax != 0 && randomGet <= msgModel.tmpMax) {
                notification = msgModel;
                break;
            }
            flag = trace(false, "tdfus");
        }
        // Stays null when no entry passes the check, so nothing is bound and the page closes.
        if (notification == null) {
            finishPage();
            return;
        }

        // Top padding equal to the status bar height keeps the content below the bar.
        findViewById(R.id.root).setPadding(0, ScreenUtils.getStatusBarHeight(getApplicationContext()), 0, 0);

        QfqImageUtil.load(findViewById(R.id.image_iv), notification.icon);
        boolean result = trace(true, "ymxax");
        setViewText(R.id.title_tv, notification.title);
        setViewText(R.id.content_tv, notification.msg);
        // The button text is set and shown only when non-empty; otherwise close_tv keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(notification.button)) {
            setViewText(R.id.close_tv, notification.button).setVisibility(View.VISIBLE);
        }

        boolean b = trace(true, "mgxjsqur");
        // Each listener is throttled by ClickDebouncer. The text button and the panel both
        // dispatch the action; only the icon just closes.
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.close_tv), () -> onCloseClicked());
        b = trace(false, "aabhjhrs");
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.close_iv), () -> onCloseIconClicked());

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.notify_pnl), () -> onNotifyPanelClicked());

        result = trace(true, "wtes");
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.root), () -> onRootClicked());

        result = trace(true, "igjbvxdpvn");

        // The shown report and the "展示" statistic are sent only after a message was picked and
        // bound.
        NoticeManager.getInstance().reportShown(getApplicationContext());

        reportAction("展示");
    }

    private void onRootClicked() {
        // A background tap closes the page only when the list's backgroundClose is set, and it
        // sends no statistic.
        if (notifyListModel.backgroundClose) {
            finishPage();
        }
        boolean result = trace(true, "ugnisa");
    }

    private void onNotifyPanelClicked() {
        reportAction("点击");
        dispatchAction();
        boolean result = trace(false, "efi");
    }

    private void onCloseClicked() {
        // Although it is reported as "关闭", this button runs the same dispatch as a panel tap.
        reportAction("关闭");
        boolean result = trace(false, "uoolkc");
        dispatchAction();
    }

    private void onCloseIconClicked() {
        // Reported as "点击按钮", yet it closes without dispatching anything.
        reportAction("点击按钮");
        boolean result = trace(false, "ulxpmeu");
        finishPage();
    }

    private void finishPage() {
        // Removes the whole task from recents; overridePendingTransition with zeros suppresses the
        // exit animation.
        finishAndRemoveTask();
        boolean result = trace(false, "scaefrmvju");
        overridePendingTransition(0, 0);
    }

    private void dispatchAction() {
        // 标记，展示splash前，游戏是否已经开启
        shouldOpenGame = MainEgretGameActivity.created;

        // Priority order: a non-empty url wins; otherwise a running game is relaunched; otherwise
        // the app's launch intent is fired. Only the first two can wait for a splash.
        if (notification != null) {
            if (!TextUtils.isEmpty(notification.url)) {
                showSplashThen(needSplash, () -> openUrl());
            } else {
                boolean flag = trace(false, "hyyxpfsdvs");
                if (shouldOpenGame) {
                    showSplashThen(needSplash, () -> openGameAction());
                } else {
                    boolean fr = trace(true, "irxtwdx");
                    // This path ignores needSplash. The "splash3" code rides on the launch intent,
                    // and the action is posted sticky so a subscriber registering after the launch
                    // still receives it.
                    launchAppWithCode(getApplicationContext(), "splash3");
                    if (!TextUtils.isEmpty(notification.action)) {
                        String msg = "post:" + notification.action;
                        EventBus.getDefault().postSticky(new TagHolder(notification.action));
                    }
                    finishPage();
                }
            }
        } else {
            // Reached only if no message was bound; the page simply closes.
            boolean frr = trace(true, "xtn");
            finishPage();
        }
    }

    private void openUrl() {
        HelpPageLauncher.openFromParams(this, new PageConfig().setUrl(notification.url));
        boolean result = trace(true, "gcoh");
        finishPage();
    }

    private void openGameAction() {
        // The game is relaunched before the sticky action is posted, and the page closes either
        // way.
        ActivityLauncher.relaunchApp(this, MainEgretGameActivity.class);
        if (!TextUtils.isEmpty(notification.action)) {
            boolean fff = trace(true, "yjtoyf");
            String msg = "post:" + notification.action;
            EventBus.getDefault().postSticky(new TagHolder(notification.action));
        }
        finishPage();
        boolean ff = trace(false, "vxebr");
    }

    private void reportAction(String eventName) {
        // Every report uses event "notifyEvent" with the message title and the given action name;
        // notification must already be set.
        QfqStatistics.create("notifyEvent")
                .params("notify_title", notification.title)
                .params("action_type", eventName)
                .send();
        boolean result = trace(false, "yatsxrve");
    }


    private static void launchAppWithCode(Context mmm, String code) {
        // 获取到启动当前app的意图
        Intent launchIntent = mmm.getPackageManager().getLaunchIntentForPackage(mmm.getPackageName());
        boolean flag = trace(true, "eupwov");

        // The launch intent is null when the package has no launcher activity; the method then
        // returns without launching anything.
        if (launchIntent == null) {
            return;
        }

        // 指定码
        launchIntent.putExtra("code", code);

        boolean ff = trace(true, "hqrhdggor");

        // A random request code keeps this PendingIntent from matching an earlier one with the
        // same intent, which with flags 0 would keep the earlier extras instead of the new "code".
        PendingIntent stopTargetPendingOne = PendingIntent.getActivity(mmm, new Random(System.nanoTime()).nextInt(), launchIntent, 0);

        try {
            // If the PendingIntent was cancelled, the stack trace is printed and the method
            // returns; the caller still closes the page.
            stopTargetPendingOne.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String msg = "PendingIntent发送失败:" + e.getMessage();
            return;
        }

        flag = trace(false, "ifp");
    }

    /**
     * splashShown is true from startSplash until the first listener callback. interceptor holds
     * the policy that was active before the splash. The static accessors let the anonymous
     * listener reach both.
     */
    private boolean splashShown;
    private Validator interceptor;
    public static Validator setInterceptor(NotificationExActivity listener, Validator interceptor) {
        listener.interceptor = interceptor;
        return interceptor;
    }
    public static Validator getInterceptor(NotificationExActivity listener) {
        return listener.interceptor;
    }
    public static boolean getSplashShown(NotificationExActivity listener) {
        return listener.splashShown;
    }
    public static boolean setSplashShown(NotificationExActivity listener, boolean b) {
        listener.splashShown = b;
        return b;
    }

    /**
     * 是否需要展示splash广告，展示完之后是否open跳转页面
     */
    private void showSplashThen(boolean needSplash, Runnable action) {
        if (needSplash) {
            SplashManager.getInstance().addListener(new MessageListener() {
                @Override
                public void onMessage(String view, String what, String extra) {
                }

                @Override
                public void onCodeChanged(int code) {
                    // When the flag is set, the saved policy goes back into SplashManager and the
                    // saved copy and flag are cleared. The action then runs on every callback,
                    // whatever the code.
                    if (getSplashShown(NotificationExActivity.this)) {
                        boolean flag = isTrackingEnabled("xax");
                        SplashManager.getInstance().setPolicy(getInterceptor(NotificationExActivity.this));
                        setInterceptor(NotificationExActivity.this, null);
                        setSplashShown(NotificationExActivity.this, false);
                    }
                    action.run();
                }
            });

            boolean result = trace(true, "lxuw");

            // 只在首次展示时保存原有策略，以便结束后恢复
            if (!splashShown) {
                interceptor = SplashManager.getInstance().getPolicy();
            }

            // While the splash runs, each source passes through shouldInterceptAction, which can
            // still consult the saved policy.
            SplashManager.getInstance().setPolicy(source -> shouldInterceptAction(source));
            result = trace(false, "eovbt");
            setSplashShown(NotificationExActivity.this, true);
            // The flag is set before startSplash so a callback arriving during the start already
            // sees it.
            SplashManager.startSplash(NotificationExActivity.this, "splash3");
        } else {
            action.run();
        }
    }

    private boolean shouldInterceptAction(String source) {
        // splash2 and splash2_backup are always rejected. Any other source, such as splash3, is
        // accepted when no saved policy exists, and otherwise the saved policy's validate decides.
        if ("splash2".equals(source)
                || "splash2_backup".equals(source)) {
            boolean flag = trace(true, "uquiultb");
            return false;
        }
        return interceptor == null || interceptor.validate(source);
    }

    /**
     * These static helpers ignore their arguments and return fixed values. Only isTrackingEnabled
     * is called in this class, and its result is unused.
     */
    public static boolean isTrackingEnabled(String fingerPrint) {
        return true;
    }

    public static float getRatio() {
        return 0.21096802F;
    }

    public static long getTimeoutMillis(boolean seed, double vector, int state, double equilibrium) {
        return -7364702894299821843L;
    }

    public static long getSeedValue(String msg, String code) {
        return -2236801508216700612L;
    }

    public static String describeEntry(long id, String name, int index) {
        return "kxno";
    }

    public static boolean isAboveThreshold(float value) {
        return false;
    }

    public static double computeWeight(boolean enabled, double base, float factor) {
        return 0.4591028133453692;
    }

    public static float getDefaultScale() {
        return 0.33026242F;
    }
}
