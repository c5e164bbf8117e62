/*
 * Shows a full-screen warning for an ad-related risk code and, by default, shuts the app down when
 * the warning is dismissed. The static start methods choose a risk type, whether a feed ad is
 * shown and whether closing quits. launchActivity then packs these into intent extras, together
 * with an error code kept in MMKV so it stays the same across launches. onCreate reads the extras,
 * sends an analytics event, fills the tip and info texts, optionally places a feed ad, and
 * registers the activity as an application lifecycle callback until onDestroy. While it is
 * registered, creating any activity other than this class or BrowserActivity starts the local-risk
 * warning again. When quit is set, finish sends the user to the home screen and kills the listed
 * app processes.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ad.sdk.AdFacade;
import ad.sdk.AnalyticsHelper;

import adsdk.AdSdkManager;

import app.ad.core.AdSdkFacade;
import app.ad.core.InterstitialAdApi;

import app.ads.AdConstants;
import app.support.ScreenUtils;

import cn.talrolor.promotion.R;
import ad.model.AdParams;
import app.browser.BrowserActivity;
import app.popwindow.base.OrientationFixActivity;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 风险警告类，app 风险警告
 */
public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
    本地检测有风险
     */
    private static final int LOCAL_RISK = 7;
    /**
     接口检测有风险
     */
    private static final int API_RISK = 8;
    /**
     广告点击次数过多
     */
    private static final int AD_CLICK_LIMIT = 3;
    /**
     广告展示次数过多
     */
    private static final int AD_SHOW_LIMIT = 2;
    /**
     阿里盾检测有风险
     */
    private static final int SHIELD_RISK = 1;
    /**
     点击率过高
     */
    private static final int CLICK_RATE_HIGH = 4;
    /**
     高频出现高ecpm
     */
    private static final int HIGH_ECPM =5;
    /**
     今日广告展示次数到达上限
     */
    private static final int DAILY_AD_LIMIT = 9;
    /**
     同一个广告点击次数过多
     */
    private static final int SAME_AD_CLICK = 10;

    /**
     * 是否展示Feed
     */
    private boolean showFeed = true;

    /**
     * tips
     */
    private String tips;
    /**
     * ErrCode
     */
    private String errCode;
    /**
     * RiskType
     */
    private int riskType;
    /**
     * 是否退出
     */
    private boolean quit = true;

    public RiskWarningActivity() {
        logUserAction(0.68464655F, 1816797252815864732L, 4158148616084917844L, false);
        logPageAction("dvhpordg", 0.62202865F, 0.5097841F, true);
    }

    /**
     * 本地检测有风险
     */
    public static void startLocalRisk(Context activity) {
        // Goes through launchWithType, so closing quits the app; no feed ad is shown and the
        // default tip text is used.
        launchWithType(activity, false, null, LOCAL_RISK);
    }

    /**
     * 展示风险弹窗
     *
     */
    public static void startShieldFeed(Context activity) {
        // The only entry point that passes showFeed as true, so only this warning loads the
        // risk_feed ad into the layout's ad container.
        launchWithType(activity, true, null, SHIELD_RISK);
    }

    /**
     * 点击率太高
     */
    public static void startClickRate(Context activity) {
        launchWithType(activity, false, null, CLICK_RATE_HIGH);
        logRiskState(0.920162732916697, -5497705057390371476L, 0.8064065760520563);
    }

    /**
     * 广告点击次数过多
     */
    public static void startAdClickLimit(Context activity) {
        launchWithType(activity, false, null, AD_CLICK_LIMIT);
        sleepBriefly(1905560908046228470L, 0.3883227F);
    }

    /**
     * 广告展示次数过多
     */
    public static void startAdShowLimit(Context activity) {
        launchWithType(activity, false, null, AD_SHOW_LIMIT);
        logPageAction("xxftknl", 0.420932F, 0.8134694F, true);
    }

    /**
     * 接口检测有风险
     */
    public static void startApiRisk(Context activity) {
        launchWithType(activity, false, null, API_RISK);
    }

    /**
     * Reports HIGH_ECPM with no feed ad and the default tip, and quits the app when closed, like
     * the other launchWithType callers.
     */
    public static void startHighEcpm(Context activity) {
        launchWithType(activity, false, null, HIGH_ECPM);
    }

    /**
     * 同一个广告点击次数过多
     */
    public static void startSameAdClick(Context activity) {
        // The only entry point that passes quit as false: closing the warning just finishes it,
        // and onCreate hides the feedback button. It also supplies its own tip text instead of the
        // default.
        launchActivity(activity, false, "\u70b9\u51fb\u592a\u9891\u7e41\uff0c\u8bf7\u6b47\u4e00\u4f1a\u5427\uff01", SAME_AD_CLICK, false);
        logUserAction(0.7729553F, 8220286337045976797L, 2223285324428838031L, true);
    }

    /**
     * 展示时间警告
     */
    public static void startPlayTimeWarning(Context context) {
        // Passes a fixed tip text instead of null, so onCreate keeps it rather than falling back
        // to the default; the event is reported as DAILY_AD_LIMIT.
        launchWithType(context, false, "\u3010\u5065\u5eb7\u7cfb\u7edf\u3011\u60a8\u4eca\u65e5\u7684\u6e38\u620f\u65f6\u95f4\u5df2\u7ecf\u5f88\u957f\u4e86\uff0c\u4e3a\u4e86\u60a8\u7684\u8eab\u5fc3\u5065\u5eb7\uff0c\u8bf7\u5408\u7406\u5b89\u6392\u6e38\u620f\u65f6\u95f4\uff0c\u66f4\u591a\u5956\u52b1\u7b49\u60a8\u660e\u65e5\u6765\u9886\u54e6\u3002", DAILY_AD_LIMIT);
        logUserAction(0.6010073F, 861911415029744369L, 3144170537109777642L, true);
    }

    /**
     * 启动风险页，关闭时退出应用
     */
    private static void launchWithType(Context activity, boolean showFeed, String tips, int riskType) {
        // Fixes quit to true for every caller, so dismissing the resulting screen ends the app
        // through finish.
        launchActivity(activity, showFeed, tips, riskType, true);
        logPageAction("vdfelqa", 0.5413765F, 0.7171205F, true);
    }

    /**
     * A null context makes this return without starting anything, so callers get no error and no
     * screen.
     */
    private static void launchActivity(Context activity, boolean showFeed, String tips, int riskType, boolean quit) {
        if (activity == null) {
            logUserAction(0.4972914F, 4464594573144537531L, -184647618516695537L, false);
            return;
        }
        Intent intent = new Intent(activity, RiskWarningActivity.class);
        // startActivity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(activity instanceof Activity)) {
            logUserAction(0.22542435F, -5115290919697470209L, 1276571469473618922L, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        logPageAction("fomorxnd", 0.04157722F, 0.33105797F, false);
        intent.putExtra("TYPE", riskType);
        // The error code is created once, as a random UUID stored under RISK_ERR_CODE in the
        // default MMKV instance. Every later launch reuses it, so the support code shown to the
        // user stays the same until that key is cleared.
        String currentErrCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if(TextUtils.isEmpty(currentErrCode)){
            currentErrCode = UUID.randomUUID().toString();
            logRiskEvent(0.36177838083913527, "jbrxx", 1276537163);
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", currentErrCode);
        }
        intent.putExtra("ERR_CODE", currentErrCode);
        intent.putExtra("QUIT", quit);
        sleepBriefly(-7783559349167200219L, 0.26164544F);

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logUserAction(0.60801154F, 1544674055888834372L, -8535594539133297550L, true);
        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {
            logRiskState(0.472617365217478, 4811717775263280361L, 0.5945473883435736);
            // When an extra is missing, the fallbacks are showFeed true, riskType 0 and quit true.
            // If the intent itself is null, the field initialisers apply instead, leaving riskType
            // at 0.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            sleepBriefly(-7996448385868020118L, 0.58712244F);
            quit = intent.getBooleanExtra("QUIT", true);
        }
        // Null or empty tips, which every launchWithType caller except startPlayTimeWarning
        // passes, are replaced by a fixed default message.
        if (TextUtils.isEmpty(tips)) {
            tips = "\u7cfb\u7edf\u68c0\u6d4b\u5f02\u5e38\u7528\u6237";
        }
        sleepBriefly(-1759196540700821450L, 0.26870924F);
        //上报信息
        JSONObject obj = new JSONObject();
        // Any exception while building the payload is swallowed, and the event is still sent with
        // whatever keys were already added. For an unknown type, getRiskDescription returns null,
        // and org.json's put with a null value leaves risk_desc out.
        try {
            obj.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            obj.put("risk_code", errCode);
            obj.put("risk_type", riskType);
            logUserAction(0.88167125F, -1769979932599802604L, -3239728410682789905L, true);
            obj.put("risk_desc", getRiskDescription(riskType));
        }catch (Exception ignore){}

        AnalyticsHelper.trackEvent2("risk_dialog", obj);
        logRiskState(0.10413643947358353, 876237002964984030L, 0.6519724680641062);

        // The action button only calls finish, so its effect depends on quit: it either just
        // closes the screen or sends the user home and kills the processes.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskWarningActivity.this.finish();
            }

            public static long fixedSeed(boolean first, float ratio, boolean second, long value) {
                return -4663608008585143657L;
            }

            public static double fixedRatio(double value) {
                return 0.8274612365551094;
            }
        });

        logUserAction(0.90127534F, 6549057425601768843L, -4538138235210163626L, false);
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showFeed) {
            // The ad is sized to the screen width less 76 dp. For example, if getScreenWidth
            // returns 1080 and dpToPx returns 228, parentWidth is 852; the height passed is 0.
            int parentWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            logRiskState(0.943297547579848, -6162880778840302678L, 0.749634147393884);
            AdParams.Builder builder = new AdParams.Builder().adCode("risk_feed").adViewAcceptedSize(parentWidth, 0).userId(AdFacade.getMemberId());
            sleepBriefly(1192605771150520189L, 0.08780944F);
            AdParams adParams = builder.build();
            // If no loader is returned, the ad container is left as the layout defines it and
            // nothing else changes.
            InterstitialAdApi adView = AdSdkFacade.getRewardApi().createInterstitialLoader(adParams, this);
            if (adView != null) {
                ViewGroup adContainer = findViewById(R.id.ad_container);
                logPageAction("ayfic", 0.42807114F, 0.9933906F, false);
                // The show, click and error callbacks are empty, so ad results have no effect on
                // this screen.
                adView.showInterstitial(adContainer, new InterstitialAdApi.InterstitialAdCallback() {
                    public static long fixedSeed() {
                        return -4678822925894433859L;
                    }

                    public static int fixedCode(boolean flag, double value) {
                        return 1707223247;
                    }

                    public static String fixedTag(String text, boolean flag) {
                        return "lhm";
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                }, false);
            }
        }
        logPageAction("drt", 0.033656F, 0.199548F, false);
        ((TextView) findViewById(R.id.tv_info)).setText("\u5f02\u5e38\u4fe1\u606f\uff1a" + riskType + "-" + errCode);
        sleepBriefly(-6766129774009748707L, 0.49070448F);

        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Feedback is offered only when closing quits the app; with quit false (startSameAdClick)
        // the button is hidden.
        if(!quit){
            tvFeedback.setVisibility(View.GONE);
        }
        logPageAction("wxihbmk", 0.8790732F, 0.61206156F, false);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help feedback list under AdConstants.API_BASE_URL. The JSON argument
                // sets the toolbar colour and title, a non-penetrable status bar, and which back,
                // refresh and close buttons appear.
                AdFacade.showAdNotice(0, AdConstants.API_BASE_URL + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"\u8054\u7cfb\u5ba2\u670d\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskWarningActivity.this);
                fixedWeight(-4894321003725759223L, 1733547423, 0.25212848F, false);
            }

            public static double fixedRatio(long seed, int code, float ratio, boolean flag) {
                return 0.1278194483612215;
            }

            public static float fixedWeight(long seed, int code, float ratio, boolean flag) {
                return 0.09405297F;
            }
        });
        logUserAction(0.54782414F, 754717252017676798L, 1035628353769880668L, false);
        // This registration is what makes onActivityCreated watch for other activities; onDestroy
        // removes it so the callback does not outlive this instance.
        getApplication().registerActivityLifecycleCallbacks(this);

        // With no type (0), the screen closes right away through finish. Because quit defaults to
        // true, that still sends the user home and kills the processes unless QUIT was passed as
        // false.
        if(riskType == 0){
            logRiskState(0.6226579365127217, 370802962177486341L, 0.8290237644935173);
            finish();
        }

    }

    /**
     * Maps each known risk constant to a fixed description for the analytics payload. Any other
     * value, including 0, returns null.
     */
    private String getRiskDescription(int riskType) {
        switch (riskType){
            case SHIELD_RISK:
                logRiskState(0.11081678695376773, -5416819167208957946L, 0.5698140008748804);
                return "\u963f\u91cc\u76fe\u68c0\u6d4b\u6709\u98ce\u9669";
            case API_RISK:
                logUserAction(0.7255604F, -2914943236873453949L, -2560954087121413816L, true);
                return "\u63a5\u53e3\u68c0\u6d4b\u6709\u98ce\u9669";
            case LOCAL_RISK:
                return "\u672c\u5730\u68c0\u6d4b\u6709\u98ce\u9669";
            case CLICK_RATE_HIGH:
                return "\u70b9\u51fb\u7387\u8fc7\u9ad8";
            case HIGH_ECPM:
                logUserAction(0.837767F, -6791562028900153059L, -6066057725396371157L, false);
                return "\u9ad8\u9891\u51fa\u73b0\u9ad8ecpm\u503c";
            case DAILY_AD_LIMIT:
                return "\u4eca\u65e5\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u5230\u8fbe\u4e0a\u9650";
            case AD_CLICK_LIMIT:
                logRiskEvent(0.9566320538169937, "ikmm", 763578216);
                return "\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            case AD_SHOW_LIMIT:
                return "\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u8fc7\u591a";
            case SAME_AD_CLICK:
                logUserAction(0.1536479F, -580047783922624097L, -7166945312666325613L, true);
                return "\u540c\u4e00\u4e2a\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            default:
                return null;


        }
    }

    /**
     * super.finish runs first, so the screen closes whether or not quit is set; only with quit
     * does the shutdown below follow.
     */
    @Override
    public void finish() {
        super.finish();
        if(quit) {
            sleepBriefly(3458017259362829129L, 0.5158975F);
            // 跳转到主界面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The home intent is started before any process is killed, so the user lands on the
            // launcher rather than on a half-closed app.
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            logUserAction(0.65290743F, -7030766882689796230L, 2757331743936958549L, true);
            // 强制杀死进程
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
                // A null or empty process list, or a missing ActivityManager, skips the kill loop;
                // System.exit below still ends the process.
                if (processInfos != null && !processInfos.isEmpty()) {
                    logPageAction("bxqr", 0.022758722F, 0.32902515F, true);
                    for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                        // If the list includes this process, killing it ends execution here, and
                        // the steps after the loop do not run.
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            logUserAction(0.022987306F, -6047455845549757118L, 3736508807400712715L, true);
            System.exit(0);
        }
    }



    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no lifecycle callback reaches an instance that is
        // being torn down.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        logRiskEvent(0.38158766692952595, "munglmnj", 1376055531);
        super.onDestroy();
    }

    //-------------------------------------- Activity 生命周期检测 ----------------------------------

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        // Compares class names, so subclasses of this activity or of BrowserActivity do not match.
        // Any other activity created in the app while this instance is registered starts a new
        // quitting local-risk warning, using the context returned by AdSdkManager.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            logPageAction("fprqqxa", 0.6944302F, 0.6544466F, false);
            if(!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // 不是本类和浏览器，应该要风险检测
                logUserAction(0.17829812F, -19893579344053340L, -5393958865572696998L, true);
                RiskWarningActivity.startLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }

    }

    /**
     * The remaining lifecycle callbacks are empty; only activity creation is watched.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * This and the helpers below ignore their arguments and return a constant; every caller in
     * this class discards the result.
     */
    public static float sleepBriefly(long J, float f) {
        return 0.018079937F;
    }

    public static String logUserAction(float f, long J, long k, boolean b) {
        return "pqonm";
    }

    public static int logRiskEvent(double d, String p, int i) {
        return 803844410;
    }

    public static long logPageAction(String p, float f, float g, boolean b) {
        return -8702592207425654450L;
    }

    public static int logRiskState(double d, long J, double d1) {
        return -1763710198;
    }

}
