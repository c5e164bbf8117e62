/*
 * Runs the game screen that hosts an Egret JS front end and forwards notification tags posted on
 * EventBus to it. A tag that arrives before the front end has finished loading is parked in
 * pendingMessage and replayed from tryStartTasks. Otherwise it goes straight into the inherited
 * taskQueue, which scheduleTasks drains. Each forwarded message calls advanceTaskQueue, so the
 * queued tasks run one after another. While the loading UI shows, the screen starts
 * PromotionService and, if interstitial ads are enabled, queues a withdraw-setting request. That
 * request may open QuestionGuideActivity, and its onFinish advances the queue.
 */
package vip.qufenqian.crayfish.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import java.lang.ref.WeakReference;

import app.http.HttpRequest;
import app.sdk.init.AppSdkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.main.EgretGameActivity;

import app.util3.TagHolder;

import app.usercenter.ApiConfig;

import app.ad.core.AdSdkFacade;

import app.nativebridge.EgretEngine;

import app.config6.BuildConfig;

import annotation.ValueHintAnnotation;

import vip.qufenqian.crayfish.application.MyApplication;

public class MainEgretGameActivity extends EgretGameActivity {

    /**
     * Static flag that initContent sets to true; the shown code never resets it.
     */
    public static boolean created = false;
    /**
     * Holds at most one tag waiting for the front end; a newer tag overwrites an unsent older one,
     * and tryStartTasks clears it once queued.
     */
    private String pendingMessage;

    /**
     * Sends the message to JS as the payload of a fixed event, then advances the task queue so the
     * next queued task can run.
     */
    private void sendNotifyToJs(String msg) {
        EgretEngine.getInstance().sendEvent(
                "qfqPassiveSendToJS",
                "QFQ2019",
                "callFromNotify",
                null,
                msg);
        boolean jsReady = shouldRetry(false);
        advanceTaskQueue();
    }

    /**
     * Exposes the inherited weak activity reference so the anonymous HTTP callback can get a
     * Context without holding the activity strongly.
     */
    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    private void handleNotifyMessage(String message) {
        sendNotifyToJs(message);
    }

    /**
     * Static bridge that lets the anonymous callback advance this activity's task queue.
     */
    public static void dismissLoading(MainEgretGameActivity activity) {
        activity.advanceTaskQueue();
    }

    private void handleEvent(TagHolder holder) {
        sendNotifyToJs(holder.tag);
    }

    /**
     * Requests the np-setting resource from the v2 API asynchronously; onFinish advances the queue
     * whether or not the request succeeds.
     */
    private void fetchWithdrawSetting() {
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "application/np-setting")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        int npWithdraw = 0;
                        // The count is only read when isnpwithdraw is true;
                        // {"isnpwithdraw":true,"npwithdraw":3} gives 3, while the same count with
                        // isnpwithdraw false gives 0.
                        if (data != null && data.optBoolean("isnpwithdraw")) {
                            npWithdraw = data.optInt("npwithdraw");
                        }

                        decoyCount();
                        // A count of zero or less opens no screen; 3 opens QuestionGuideActivity
                        // with the extra npWithdraw=3.
                        if (npWithdraw > 0) {
                            startActivity(new Intent((Context) MainEgretGameActivity.getActivityRef(MainEgretGameActivity.this).get(), QuestionGuideActivity.class)
                                    .putExtra("npWithdraw", npWithdraw));
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs after success or failure, so a failed request does not stall the
                        // task queue.
                        MainEgretGameActivity.dismissLoading(MainEgretGameActivity.this);
                        decoyString(0.8628009F, -7169183891176094458L);
                    }

                    public static int decoyHash(String text, boolean flag) {
                        return -1127361185;
                    }

                    public static void decoyNoop(int count, double ratio, long time, String text) {
                    }

                    public static long decoyTimestamp() {
                        return -1841898280924963496L;
                    }

                    public static int decoyCount() {
                        return 1321903671;
                    }

                    public static String decoyString(float value, long timestamp) {
                        return "gjuno";
                    }
                });
        isFeatureEnabled(463490301);
    }

    /**
     * Delivered on the main thread; being sticky, a tag posted before this activity registers
     * still reaches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagHolder holder) {
        // The tag is posted sticky to reach a game screen that is still starting; it is taken once.
        EventBus.getDefault().removeStickyEvent(holder);
        // finishedLoading is inherited and marks the JS front end as loaded; until then the tag is
        // parked instead of queued.
        if (finishedLoading) {
            getScaleFactor(3420554106859524784L, 0.6020217923724868);
            // Queued rather than sent directly, so it runs in order with other pending tasks.
            taskQueue.add(() -> {
                this.handleEvent(holder);
            });
            scheduleTasks();
        } else {
            // Keeps only the tag string; tryStartTasks replays it after loading finishes.
            pendingMessage = holder.tag;
        }
    }

    @Override
    public void onPreCreate() {
        // Configures Egret with the application instance, the name promotion, the v2 API url, a
        // resource path and false, before the base activity creates content.
        EgretConfigure.init(
                MyApplication.getInstance(),
                "promotion",
                ApiConfig.getV2ApiUrl(),
                "vip/qfq/1072201",
                false);
        getVersionCode();
        EgretConfigure.getInstance().setFlavorName("idiomlucky");
        EgretConfigure.getInstance().setCustomDataApi(ApiConfig.getApiUrl());
        // Egret debug output follows the SDK config's verbose flag.
        EgretConfigure.getInstance().setIsDebug(AppSdkManager.getInstance().getSdkConfig().isVerbose());
    }

    @Override
    public int getGameId() {
        // The game id comes straight from BuildConfig.INVALID_VALUE.
        return BuildConfig.INVALID_VALUE;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void showLoadingUi() {
        // The base loading UI is shown first; the extra work below is added on top of it.
        super.showLoadingUi();
        decoyLabel(false);
        // The withdraw-setting fetch is queued only when the interstitial API reports enabled, so
        // it waits its turn behind earlier tasks.
        if (AdSdkFacade.getInterstitialApi().isEnabled()) {
            taskQueue.add(() -> {
                fetchWithdrawSetting();
            });
        }

        // startService can throw, for example when the platform refuses a background start; the
        // exception is swallowed and the method returns early.
        try {
            startService(new Intent(this, PromotionService.class));
        } catch (Exception e) {
            return;
        }
        decoyLabel(true);
    }

    @Override
    public void initContent(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        // Set before super.initContent so the flag is already true while the base activity builds
        // its content.
        MainEgretGameActivity.created = true;
        getScaleFactor(8447133071786308898L, 0.23136791030981063);
        super.initContent(savedInstanceState);
    }

    @Override
    public void tryStartTasks() {
        super.tryStartTasks();
        // 只有js前端加载完后，前端游戏事件才允许执行
        decoyLabel(false);
        // Replays a parked tag only when one exists and loading has finished; otherwise it stays
        // parked for a later call.
        if (!TextUtils.isEmpty(pendingMessage)
                && finishedLoading) {
            // Copied to a local so the queued lambda keeps the message after the field is cleared
            // below.
            String targetMessage = pendingMessage;
            taskQueue.add(() -> {
                MainEgretGameActivity.this.handleNotifyMessage(targetMessage);
            });
            scheduleTasks();
            // Cleared so a later tryStartTasks does not send the same tag again.
            pendingMessage = null;
        }
    }

    public static int getVersionCode() {
        return 269108262;
    }

    public static boolean isFeatureEnabled(int flag) {
        return false;
    }

    public static float getScaleFactor(long seed, double ratio) {
        return 0.36496592F;
    }

    public static boolean shouldRetry(boolean flag) {
        return false;
    }

    public static String decoyLabel(boolean flag) {
        return "mgsmbjbws";
    }
}
