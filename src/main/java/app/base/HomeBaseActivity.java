/*
 * Drives the app's home screen: a launch that is not the task root finishes at once, otherwise the
 * subclass layout is inflated, kept invisible, and a default splash is started with this activity
 * as its listener. The splash callbacks onMessage and onCodeChanged call showHome, which builds
 * the tab pager, reveals the content and attaches the user store; the home counts as shown once
 * the page is ready and either the pager has pages or the SDK callback reports ready. After that,
 * every minute of accumulated foreground time runs a reward cycle whose result comes back through
 * onActivityResult, opens a video ad and ends in the newcomer coin request. A subclass can also
 * turn on polling of a server list of apps that are not installed, which prompts for one of them
 * at a time while the app is in the foreground. Timing is shared through mainHandler,
 * resumeTimestamp and accumulatedStayTime, and the poll through pendingTask and uninstalledApps.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ads.ReceiverCompat;
import app.base.ad.loader.AdLoaderFacade;
import app.http.HttpRequest;
import com.app.base.activity.VideoRewardActivity;
import app.sdk.core.activity.CheckInActivity;
import app.sdk.coin.dialog.RewardResultDialog;
import bravalor.ubuqtw0.ebt2.config.RewardConfig;
import app.base.core.model.ApiResponse;
import app.base.core.model.stats.AppUsageStats;
import app.base.core.model.stats.AppInstallInfo;
import app.base.core.model.CheckinConfig;
import app.home.base.splash.state.ActivityState;
import app.splash.SplashManager;
import ad.view.AdTabPager;
import app.sdk.init.AppSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdFacade;
import ad.sdk.NetworkClient;
import ad.sdk.SdkSwitches;

import app.remoteconfig.RemoteConfigManager;

import app.usercenter.ApiConfig;
import app.usercenter.UserInfoStore;

import app.ad.core.AdSdkFacade;

import app.page.config.PageConfig;

import app.ui.MessageListener;

import ads.DialogBuilder;
import ads.RewardDialogConfig;
import ads.AdShowListener;

import app.support.AdCacheUtil;
import app.support.ApkInstallUtils;
import app.support.AppInfoUtils;
import app.support.HelpPageLauncher;
import app.support.ScreenStatusChecker;
import app.support.ToastUtils;

import app.model.Settings2;

import app.update.UpdateManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

/**
 * 首页基类，负责：
 * - Tab 页面切换
 * - 开屏回调、自动刷新、新人奖励
 * - 退出应用广播监听
 */
public abstract class HomeBaseActivity extends FragmentActivity implements MessageListener {

    private static final String TAG = HomeBaseActivity.class.getSimpleName();

    /** 首页是否已展示 */
    public boolean homeShown;

    /** 是否已在消息回调中展示过首页 */
    private boolean adShown;

    /** 页面是否就绪 */
    private boolean pageReady;

    // ======================= Tab 页面成员变量 =======================

    /** TabViewPager 控件 */
    public AdTabPager tabPager;

    // ======================= 退出应用广播接收器相关 =======================

    /**
     * 退出应用广播接收器
     * 用于接收其他页面发送的退出应用广播，收到后结束 HomeBaseActivity
     */
    private FinishBroadcast finishBroadcast;

    /** 根视图布局（content view） */
    private ViewGroup contentContainer;

    /** 是否为首次 onResume */
    public boolean isFirstResume = true;

    /** Tab 点击计数器 */
    private int tabClickCount = 0;

    /** 主线程 Handler，用于延迟任务与定时刷新 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set only through setWindowVisibleFlag by the ScreenStatusChecker callback. While it is
     * false, onWindowAttributesChanged adds FLAG_SECURE to each attribute update that lacks it. It
     * starts true, so no flag is added before the checker reports.
     */
    private boolean windowVisibleFlag = true;

    /**
     * Created lazily once and then reused, so the instance that cancelAutoRefresh removes is the
     * same one that scheduleAutoRefresh posted.
     */
    private Runnable autoRefreshTask;

    /**
     * Checked by onResume before it schedules a cycle. setAutoRefreshEnabled changes it and
     * schedules or cancels straight away.
     */
    private boolean autoRefreshEnabled = true;

    /**
     * Zero means no reward cycle has started, or the last coin request has finished. runAdCycle
     * sets it to the current time, onResume moves it forward only while it is nonzero, and onPause
     * subtracts it from the current time.
     */
    public long resumeTimestamp;

    /**
     * Foreground milliseconds since the last cycle started. scheduleAutoRefresh waits 60000 minus
     * this value: 45000 ms accrued gives a 15000 ms delay, and anything over a minute is clamped
     * to 0.
     */
    private long accumulatedStayTime;

    /**
     * Time of the back press that showed the hint. A second press within 1000 ms of it moves the
     * task to the background.
     */
    private long lastBackPressTime;

    /**
     * Poll runnable, created once inside the network callback and reposted by schedulePoll and
     * onPollResult. onDestroy removes any queued post.
     */
    private Runnable pendingTask;

    /**
     * Apps from the server list whose package was not installed when the list arrived. Each
     * successful fetch clears and refills it, and schedulePoll drains it entry by entry.
     */
    private List<AppInstallInfo> uninstalledApps;

    /**
     * Passed to startForResult in runAdCycle and matched in onActivityResult to pick out the
     * reward result.
     */
    public static final int REQUEST_CODE_REWARD = 70;

    public HomeBaseActivity() {
        spacerLongKeyed("arfqw", -3196133136055030064L);
        isNotReady();
        spacerLongKeyed("glmlkuoems", 5980450068837889171L);
    }

    public static boolean isNotReady() { return false; }

    public static long spacerLong(double value, float ratio, int seed) { return 2931318172410064521L; }

    public static boolean isNotBusy() { return false; }

    public static float computeRatio(long value, int seed) { return 0.4366852F; }

    public static long spacerLongKeyed(String key, long value) { return -8213599808433964932L; }

    /**
     * Hook that returns true here. When a subclass returns false, onCodeChanged skips the screen
     * status check and onWindowAttributesChanged leaves the flags alone.
     */
    public boolean isWindowFlagEnabled() {
        return true;
    }

    /**
     * When true, showHome attaches this activity to UserInfoStore.
     */
    public boolean isStayTrackingEnabled() {
        return true;
    }

    private void setWindowVisibleFlag(boolean visible) {
        windowVisibleFlag = visible;
    }

    private void registerFinishReceiver() {
        spacerLongKeyed("gxcrt", 5115074329048445056L);
        // Registered here and unregistered in onDestroy. An EXIT_ACTION sent from within this app
        // finishes this activity.
        final IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        // The receiver keeps only a weak reference to the activity, so registering it does not
        // keep a destroyed activity reachable.
        finishBroadcast = new FinishBroadcast(this);
        ReceiverCompat.registerReceiver(this, finishBroadcast, filter, false);
    }

    /**
     * Its only caller is onDestroy. finishBroadcast stays null when onCreate finished a non-root
     * instance before registering anything, so the null check avoids unregistering a receiver that
     * was never registered.
     */
    private void unregisterFinishReceiver() {
        computeRatio(1235834054375306527L, -122339568);
        FinishBroadcast receiver = finishBroadcast;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Removes any queued run of the cycle. It does nothing when none is queued.
     */
    private void cancelAutoRefresh() {
        final Runnable autoRefreshTask = this.autoRefreshTask;
        if (autoRefreshTask != null) {
            mainHandler.removeCallbacks(autoRefreshTask);
        }
        computeRatio(300009833234808974L, -278084143);
    }

    /**
     * Cancels first, so repeated calls from onResume, setAutoRefreshEnabled and runAdCycle never
     * leave two runs queued. With resumeTimestamp at 0 the delay stays 0, and the cycle runs on
     * the next loop turn.
     */
    private void scheduleAutoRefresh() {
        cancelAutoRefresh();
        computeRatio(-5239750952083021684L, 2079361868);
        if (autoRefreshTask == null) {
            autoRefreshTask = () -> runAdCycle();
        }

        long delay = 0L;
        computeRatio(6543595808827961117L, -235785113);
        if (resumeTimestamp != 0) {
            // Example: runAdCycle reset the counter, the user stayed 40000 ms, paused and resumed.
            // Here 60000 - 40000 gives a 20000 ms delay.
            delay = Math.max(0, 60 * 1000 - accumulatedStayTime);
        }
        isNotBusy();
        mainHandler.postDelayed(autoRefreshTask, delay);
    }

    /**
     * Splash callback that carries a message. Setting adShown tells the following onCodeChanged
     * that the home is already built. The url and message are reported only when the remote label
     * is "splash", and reportMemberFlag adds its own checks for empty data and login.
     */
    @Override
    public void onMessage(String type, String url, String messageJson) {
        adShown = true;
        spacerLongKeyed("rdrtblh", 76168905903800378L);
        if ("splash".equals(RemoteConfigManager.getLabel())) {
            reportMemberFlag(url, messageJson);
        }
        showHome();
    }

    /**
     * Finishes startup after the splash; the state argument is not read. It builds the home only
     * if onMessage did not, then clears adShown for the next splash round. pageReady must become
     * true before markHomeShown can take effect.
     */
    @Override
    public void onCodeChanged(int state) {
        if (!adShown) {
            spacerLong(0.37514183355586617, 0.73116547F, 168017865);
            showHome();
        }
        adShown = false;

        pageReady = true;

        spacerLongKeyed("wvwipeukl", -8865253145596397638L);
        if (tabPager != null) {
            // With pages already present the home is marked now; otherwise onAdReady marks it when
            // the SDK reports ready.
            if (tabPager.getPageSize() > 0) {
                markHomeShown();
            }
            isNotReady();
            tabPager.setOnTabSelectedListener(position -> onTabSelected(position));
        }

        spacerLongKeyed("lhnxlfk", -8718561233698259270L);
        if (needsNoInstallPolling()) {
            startNoInstallPolling();
        }
        // SDK initialisation is deferred by 200 ms on the main thread, so it runs after this
        // callback returns.
        mainHandler.postDelayed(() -> {
            initSdk();
        }, 200);

        isNotReady();
        if (shouldInitSdk()) {
            AdSdkFacade.getNativeApi().showAd(getApplicationContext(), "YOUR_APP_KEY");
        }
        computeRatio(-7757451021174320026L, -506129745);
        if (!isWindowFlagEnabled()) {
            return;
        }

        // The checker reports through the callback, which updates windowVisibleFlag and with it
        // the FLAG_SECURE handling in onWindowAttributesChanged.
        ScreenStatusChecker.updateScreenStatus(getWindow().getAttributes(), value -> setWindowVisibleFlag(value));
    }

    public boolean shouldInitSdk() {
        return false;
    }

    public void onTabRefresh() {

    }

    /**
     * Called from initContentView, and from onResume while the content is still invisible, so a
     * home that never became visible starts the splash again.
     */
    public void registerListeners() {
        SplashManager.getInstance().addListener(this);
        SplashManager.startDefaultSplash(this);
        computeRatio(-8209470244039209326L, 2047234778);
    }

    /**
     * The bitwise test adds FLAG_SECURE only when it is missing, and only while the screen checker
     * has cleared windowVisibleFlag.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if(!isWindowFlagEnabled()){
            return;
        }
        if(!windowVisibleFlag && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0){
            spacerLong(0.8227442932326314, 0.24304152F, 1526915916);
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * The first press shows the "press again to exit" hint. A second press within one second moves
     * the whole task to the background instead of finishing, so the activity, its handler posts
     * and its receiver stay alive. Example: presses at t and t+800 ms hide the task; a press at
     * t+1500 ms shows the hint again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils.showMessage(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            spacerLong(0.9740246884121343, 0.5590331F, -1069364486);
            moveTaskToBack(true);
        }
    }

    /**
     * Hides the keyboard on each tab change. Click counting happens only when the pop-window API
     * is ready, and then only after the remote config has been fetched.
     */
    private void onTabSelected(int position) {
        KeyboardUtils.hideSoftInput(this);
        if (SdkSwitches.getPopWindowApi().isReady()) {
            computeRatio(-4917908301408748106L, -1993488488);
            RemoteConfigManager.fetchConfig(this::handleTabClick);
        }
        spacerLong(0.6761029244891639, 0.6301129F, 175354692);
    }

    /**
     * Counts tab clicks against the configured interval. With an interval of 3, clicks one and two
     * only count, and the third resets the counter and calls onTabRefresh. A null config or an
     * interval of 0 or less leaves the counter untouched.
     */
    private void handleTabClick(RewardConfig config) {
        if (config != null) {
            spacerLong(0.8730901653444336, 0.21731448F, -247889803);

            final int tabClickInterval = config.getTabClickInterval();
            if (tabClickInterval > 0) {
                tabClickCount++;
                if(tabClickCount >= tabClickInterval) {
                    tabClickCount = 0;
                    onTabRefresh();
                }
            }
        }
        spacerLongKeyed("ulihlsxndf", -2412606445647583037L);
    }

    /**
     * Reached from both onCodeChanged and onAdReady. The guard makes it act at most once per
     * activity, and not before onCodeChanged has set pageReady. It clears the first-show
     * preference and sends one statistics event.
     */
    public void markHomeShown() {
        if (!pageReady || homeShown) {
            spacerLongKeyed("btegiuk", 6577829954695191929L);
            return;
        }
        homeShown = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        computeRatio(-7612519844560179650L, -1478736);
        QfqStatistics
                .create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
    }

    /**
     * Takes the first child of the content frame as the container when it is a ViewGroup, meaning
     * the layout root; otherwise it uses the frame itself. The container stays invisible until
     * showHome, while the splash listener and exit receiver are registered.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        final int layoutId = getLayoutId();
        setContentView(layoutId);
        ViewGroup contentView = findViewById(android.R.id.content);
        final int childCount = contentView.getChildCount();
        isNotBusy();
        if (childCount > 0) {
            View rootView = contentView.getChildAt(0);
            if (rootView instanceof ViewGroup) {
                contentContainer = (ViewGroup) rootView;
            }
        }
        spacerLong(0.2553037152715433, 0.6974168F, -411216755);

        if (contentContainer == null) {
            contentContainer = contentView;
        }

        registerListeners();
        isNotBusy();

        contentContainer.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }

    /**
     * Posted from showHome, so it runs after the container has been made visible.
     */
    private void setTransparentBackground() {
        final Window window = getWindow();
        spacerLong(0.6827092937168417, 0.32515043F, 1491690987);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Looks the name up as a tab url. It returns false when the pager is missing, has no pages, or
     * has no tab matching the name (index -1).
     */
    public boolean selectTabByName(String name, String param) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            computeRatio(7216402813826516404L, -1699100851);
            return false;
        }

        final int index = tabPager.getTabIndexByUrl(name);
        if(index != -1){
            spacerLongKeyed("akyqpprjv", -3845821975903442239L);
            tabPager.setCurPage(index);
            return true;
        }
        return false;
    }

    private void initSdk() {
        AppSdkManager.getInstance().initQfqSdk(getApplication());
    }

    public boolean needsNoInstallPolling() {
        return false;
    }

    /**
     * Returns null until showHome has built the pager.
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            spacerLong(0.1346630646353929, 0.13614982F, -1562043616);
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * First tries to switch to a tab module with this name, and returns true only when that
     * actually changes the page. If the name is the current tab or is not a tab, it falls through
     * to the web mapping. Only three names set a url; any other name leaves it empty, so the
     * method returns false.
     */
    public boolean openPageByName(String name) {
        if (tabPager != null) {
            int position = tabPager.getModulePosition(name);
            spacerLong(0.4837856374089211, 0.74568224F, -1000524211);
            if (position >= 0 && position < tabPager.getPageSize()) {
                if (position != tabPager.getCurPageIndex()) {
                    tabPager.setCurPage(position);
                    return true;
                }
            }
        }
        spacerLongKeyed("elebjifu", 1161120435931176470L);
        PageConfig pageConfig = new PageConfig();
        if ("qfq_web_idiom".equals(name)) {
            pageConfig.setTitle("猜成语")
                    .setUrl(ApiConfig.getStaticWebUrl() + "game/idiom");
            computeRatio(-9204746152312990182L, -1938793653);
            pageConfig.setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(name)) {
            pageConfig.setTitle("刮刮卡");
            isNotBusy();
            pageConfig.setUrl(ApiConfig.getStaticWebUrl() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(name)) {
            isNotReady();
            pageConfig.setUrl(ApiConfig.getStaticWebUrl() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }
        spacerLongKeyed("lbgfgmbf", 5665584705577801134L);
        // An empty url means none of the three names matched, so no page is opened.
        if (!TextUtils.isEmpty(pageConfig.getUrl())) {
            HelpPageLauncher.openFromParams(this, pageConfig);
            return true;
        }
        return false;
    }

    /**
     * Removing the poll runnable ends its self-reposting chain. super.onDestroy runs last, after
     * this cleanup.
     */
    @Override
    public void onDestroy() {
        unregisterFinishReceiver();

        if (pendingTask != null && mainHandler != null) {
            spacerLong(0.1394760544074397, 0.5812555F, 246803893);
            mainHandler.removeCallbacks(pendingTask);
        }

        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * An instance that is not the root of its task finishes before any layout, listener or
     * receiver is set up. Such instances skip initContentView entirely.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        spacerLong(0.5737753725158256, 0.93899554F, -936872525);
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        spacerLong(0.290813207386607, 0.7979894F, -1905364301);
        initContentView(savedInstanceState);
    }

    /**
     * Adds the time since the last resume to the stay counter and cancels the queued cycle.
     * scheduleAutoRefresh reads the counter on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        spacerLongKeyed("yxkja", -9023291542052917908L);
        cancelAutoRefresh();
        accumulatedStayTime += System.currentTimeMillis() - resumeTimestamp;
    }

    /**
     * From the second resume on, a container that is still hidden restarts the splash, unless
     * ActivityState.suppressed is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        isNotReady();
        if (!isFirstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !ActivityState.suppressed) {
            registerListeners();
        }
        computeRatio(8924039850987661610L, -643098497);
        isFirstResume = false;
        // A running cycle counts its stay from this resume, so onPause adds only foreground time.
        if (resumeTimestamp != 0) {
            resumeTimestamp = System.currentTimeMillis();
        }
        // Cycles and user-data reloads start only after the home has been marked shown.
        if (homeShown) {
            if (autoRefreshEnabled) {
                scheduleAutoRefresh();
            }
            computeRatio(510138559400425850L, -1288918550);
            UserInfoStore.getInstance().loadData();
        }
    }

    /**
     * Creates a new pager, removes any AdTabPager already in the container, and adds the new one
     * at full size. It then registers onAdReady, which refreshes this pager once the SDK is ready.
     */
    private void setupTabPager() {
        tabPager = new AdTabPager(this);

        computeRatio(7029552841644229684L, 1974820844);
        final int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; ++i) {
                isNotBusy();
                if (contentContainer.getChildAt(i) instanceof AdTabPager) {
                    contentContainer.removeViewAt(i);
                }
            }
        }

        isNotBusy();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(lp);
        contentContainer.addView(tabPager);

        AppSdkManager.getInstance().addCallback(this::onAdReady);
    }

    /**
     * Called by AppSdkManager. A false value is ignored. A true value builds the menu items,
     * refreshes the pager and attempts markHomeShown.
     */
    private void onAdReady(boolean isReady) {
        if (isReady) {
            spacerLongKeyed("ialcmxluen", 4644629464436656151L);
            UserInfoStore.getInstance().buildMenuItems(this);
            tabPager.refresh(this);
            markHomeShown();
        }
        computeRatio(3794122451680421843L, -1863351721);
    }

    /**
     * Handles only the reward request with RESULT_OK and data. A "reject" extra sets the loading
     * flag and stops. Otherwise VideoRewardActivity and the check-in feed open at once, and the
     * video ad follows 2000 ms later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio(-621843437164654158L, 2065820777);
        if (requestCode == REQUEST_CODE_REWARD && resultCode == RESULT_OK && data != null) {
            final boolean reject = data.getBooleanExtra("reject", false);
            if (reject) {
                isNotBusy();
                UserInfoStore.getInstance().loading.setValue(true);
                return;
            }
            final float count = data.getFloatExtra("count", 0);
            final String unit = data.getStringExtra("unit");

            computeRatio(-2416439659644014188L, -1272536567);
            mainHandler.postDelayed(() -> {
                openVideoAd(count, unit);
            }, 2000);

            isNotBusy();
            final Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Locale.ENGLISH keeps a dot as the decimal separator. count 2.5 with unit "x" gives
            // "+2.5x".
            intent.putExtra("data", String.format(
                Locale.ENGLISH, "+%.1f%s",
                count,
                unit
            ));
            startActivity(intent);
            computeRatio(8161095280518109263L, -164032355);
            CheckInActivity.openCheckinFeed(this);
        }
    }

    /**
     * Does nothing once the activity is destroyed or finishing. Otherwise it asks the server for
     * the list of apps not installed and schedules either a prompt chain or another fetch.
     */
    public void startNoInstallPolling() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        isNotBusy();
        SdkSwitches.getPopWindowApi().sendPut(null, "GetThreeDayNoInstallList", null, new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                try {
                    final String json = object == null ? null : object.toString();
                    // The anonymous TypeToken subclass keeps the full generic type
                    // ApiResponse<AppUsageStats> for Gson parsing.
                    final Type type = new TypeToken<ApiResponse<AppUsageStats>>() {
                        public static void hook(double value, boolean flag) {}
                    }.getType();
                    probeStep("iwasooxcrp", 0.6515802727126697, 0.36703093356075167);
                    final ApiResponse<AppUsageStats> response = JsonUtils.fromJson(json, type);
                    // A nonzero status or a missing model returns without queuing anything, which
                    // ends the polling.
                    if (response == null || response.status != 0 || response.model == null) {
                        return;
                    }
                    final List<AppInstallInfo> appList = response.model.list;
                    // A zero interval falls back to 180 seconds, so delayMs becomes 180000.
                    if (response.model.awakenSeconds == 0) {
                        response.model.awakenSeconds = 180;
                    }
                    probeStep("dmq", 0.25068555565861683, 0.3464405820419293);
                    final int delayMs = response.model.awakenSeconds * 1000;
                    if (appList != null && !appList.isEmpty()) {
                        // Walking backwards lets remove(i) run without shifting entries that have
                        // not been visited yet.
                        for (int i = appList.size() - 1; i >= 0; --i) {
                            probeStep("vaxhehiq", 0.9407509922397361, 0.046396531462465807);
                            if (ApkInstallUtils.isPackageInstalled(
                                    getApplicationContext(), appList.get(i).Package)) {
                                appList.remove(i);
                            }
                        }
                        if (appList.size() > 0) {
                            probeRatio(0.7254092004808188, 0.3013246F);
                            if (uninstalledApps == null) {
                                uninstalledApps = new ArrayList<>();
                            }
                            uninstalledApps.clear();
                            uninstalledApps.addAll(appList);
                            probeStep("tayjtyikin", 0.23614128567864923, 0.615948385330073);
                            // Created only on the first successful fetch, so its lambda keeps that
                            // fetch's delayMs for every later repost, even if a later response
                            // carries a different interval.
                            if (pendingTask == null) {
                                pendingTask = () -> schedulePoll(delayMs);
                            }
                            pulseStep(0.3018260398253114, -8149816098536119325L, -1391319249);
                            mainHandler.postDelayed(pendingTask, delayMs);
                        }
                    }
                    // When no app is left to prompt for, the list is fetched again after delayMs.
                    boolean hasUninstalled =
                            uninstalledApps != null && !uninstalledApps.isEmpty();
                    if (!hasUninstalled) {
                        stepFlag("qxgnv", "noudect");
                        mainHandler.postDelayed(() -> restartPolling(), delayMs);
                    }
                } catch (Exception ignored) {
                }
                probeRatio(0.8323103238238362, 0.6061653F);
            }

            @Override
            public void onErrorResponse(String error) {
            }

            private void restartPolling() {
                startNoInstallPolling();
            }

            // In the background it reposts itself and waits. In the foreground it removes each
            // visited entry and drops installed ones silently. The first entry still not installed
            // is handed to AdFacade with its name, file address and package, and the walk stops
            // there. Example: with [A installed, B missing, C], A and B are removed, B is
            // prompted, and C is kept for the next run.
            private void schedulePoll(int delayMs) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                stepFlag("ptclp", "cyrpqojdv");
                boolean inForeground = AppInfoUtils.isAppInForeground(getApplicationContext());
                if (!inForeground) {
                    mainHandler.postDelayed(pendingTask, delayMs);
                    probeStep("ydbmtggr", 0.2617261558336408, 0.577131210681527);
                    return;
                }
                boolean notified = false;
                try {
                    final Iterator<AppInstallInfo> iterator = uninstalledApps.iterator();
                    while (iterator.hasNext() && !notified) {
                        probeStep("nvbclyiqmp", 0.8640356849604383, 0.8579290402051171);
                        AppInstallInfo info = iterator.next();
                        if (!ApkInstallUtils.isPackageInstalled(getApplicationContext(), info.Package)) {
                            notified = true;
                            probeStep("wflrula", 0.15474040603867012, 0.539481595851069);

                            final Settings2 settings = new Settings2();
                            settings.title = info.Name;
                            settings.url = info.File_Address;
                            settings.packageName = info.Package;
                            stepFlag("pmguecb", "lkjqjfwm");
                            AdFacade.loadAdWithCallback(HomeBaseActivity.this, settings, success -> onPollResult(success));
                        }
                        probeRatio(0.9551418259782636, 0.12509912F);
                        iterator.remove();
                    }
                    boolean hasUninstalled =
                            uninstalledApps != null && !uninstalledApps.isEmpty();
                    // When nothing was prompted and the list is empty, a fresh fetch runs after
                    // delayMs. Otherwise the same poll runs again after delayMs.
                    if (!notified && !hasUninstalled) {
                        mainHandler.postDelayed(()->restartPollingDelayed(), delayMs);
                    } else {
                        stepFlag("nenl", "pony");
                        mainHandler.postDelayed(pendingTask, delayMs);
                    }
                } catch (Exception ignored) {
                }
                probeStep("ydbmtggr", 0.2617261558336408, 0.577131210681527);
            }

            private void restartPollingDelayed() {
                startNoInstallPolling();
            }

            // A result of -1 removes the queued repost and runs the poll at once, moving to the
            // next entry. Any other result leaves the delayed repost in place.
            private void onPollResult(int result) {
                if (result == -1) {
                    pulseStep(0.9154172956289957, 4504836529385946343L, -771700130);
                    mainHandler.removeCallbacks(pendingTask);
                    mainHandler.post(pendingTask);
                }
            }

            public static boolean stepFlag(String key, String value) { return true; }

            public static double probeRatio(double value, float ratio) { return 0.0833777008946065D; }

            public static void pulseStep(double value, long seed, int code) { }

            public static boolean probeStep(String key, double value, double ratio) { return false; }
        });
        spacerLongKeyed("cdogpha", -5386672107037704097L);
    }

    /**
     * The check-in config comes from LiveData and may be null. When isNoVideo4NewCommer is set,
     * the coin request is sent directly. Otherwise a full-screen or reward video dialog is chosen
     * from isShowFullScreenVideo, and the coin request follows only a successful show.
     */
    private void openVideoAd(float count, String unit) {
        CheckinConfig config = UserInfoStore.getInstance().getRepoLiveData().getValue();
        spacerLong(0.14038841213244158, 0.3899088F, 1465968414);
        if (config != null && config.isNoVideo4NewCommer()) {
            requestCoinReward(count, unit);
        } else {
            boolean isFullScreenVideo = config != null && config.isShowFullScreenVideo();
            spacerLongKeyed("ipuiv", -301940927396167309L);
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setContent(isFullScreenVideo ? "np_fullscreen" : "np_reward")
                    .setLayoutType(isFullScreenVideo)
                    .setAutoDismiss(false);
            spacerLongKeyed("rkikcqumqg", 1586384910210959889L);

            AdLoaderFacade.loadVideoAdByType(this, dialogBuilder, new AdShowListener() {
                // Holds the last code passed to onCodeReceived, and is null if none arrived before
                // onResponse reports it.
                public String adId;

                @Override
                public void onResponse(boolean isSuccess, String name) {
                    if(isSuccess){
                        pickCode("gwiqq", "nsps", "hdikk", "iqagavvmm");
                        requestCoinReward(count, unit);
                    } else {
                        // A failed show sets the loading flag instead of requesting coins.
                        UserInfoStore.getInstance().loading.setValue(true);
                    }
                    if("npVideo".equals(RemoteConfigManager.getLabel())){
                        sampleRatio(1677032063, -778082677, -648061732761624021L);
                        reportMemberFlag(name, adId);
                    }
                }

                @Override
                public void onCodeReceived(String code) {
                    adId = code;
                    sampleRatio(460307311, -75256868, 3771665276069704097L);
                    AdCacheUtil.cacheFeedAd(HomeBaseActivity.this, "np_award_feed");
                }

                public static double sampleRatio(int first, int second, long seed) { return 0.7127072633879424D; }

                public static int pickCode(String first, String second, String third, String fourth) { return -1638532260; }
            });
        }
        computeRatio(-2451246507578862892L, -1837970668);
    }

    /**
     * Posts to Home/DoFirst. The coin value is read from the response, and 0 is used when the
     * field is missing. It sends a statistic, opens the reward dialog and clears the MMKV
     * feed-cache flag. onFinish resets resumeTimestamp on both success and failure, so the next
     * scheduleAutoRefresh uses a 0 ms delay.
     */
    public void requestCoinReward(float count, String unit) {
        HttpRequest httpRequest = HttpRequest.newSync();
        computeRatio(335250915650493267L, -1302361031);
        httpRequest.setBaseUrl(ApiConfig.getV2ApiUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        isFlagged();
                        int value;
                        try {
                            value = object.getInt("coin");
                            statusCode(0.8249667104983195, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            value = 0;
                        }
                        isFlagged();
                        QfqStatistics
                                .create("npWindows")
                                .params("gold_number", value)
                                .params("first_time", QfqPreferencesUtil.getBoolean(HomeBaseActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();

                        isFlagged();
                        isFlagged();
                        RewardDialogConfig config = new RewardDialogConfig()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        RewardResultDialog.startFrom(HomeBaseActivity.this, config, "newcomer_rewarad_success",
                                title -> {
                                    UserInfoStore.getInstance().loading.setValue(true);
                        });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        UserInfoStore.getInstance().loading.setValue(true);
                        statusCode(0.10447199968567134, true);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        isFlagged();
                        resumeTimestamp = 0;
                    }

                    public static String labelText(double value, long seed, boolean flag) { return "epgyl"; }

                    public static boolean isFlagged() { return false; }

                    public static int statusCode(double value, boolean flag) { return -534988166; }

                    public static void noop() {}
                });
        isNotReady();
    }

    /**
     * Skipped when data is empty or the user is not logged in. The base isLoggedIn returns false,
     * so only a subclass override lets the report go out. The value joins both parts with "|";
     * data "u" with empty text gives "u|".
     */
    public void reportMemberFlag(String data, String text) {
        if(TextUtils.isEmpty(data) || !isLoggedIn()) {
            return;
        }
        spacerLongKeyed("uima", -1672355995699285301L);
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(data) ? "" : data,
                        TextUtils.isEmpty(text) ? "" : text))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public static void noop() {}

                    public static void noopWithValues(float ratio, double value) {}

                    public static String tagFor(int code, String key, float ratio, boolean flag) { return "loagrtuc"; }

                    public static int codeValue() { return 523075299; }

                    public static boolean accept(String key) { return true; }
                });
        spacerLong(0.7595485489096054, 0.33463693F, 1769601713);
    }

    /**
     * Hook that returns false here, which blocks reportMemberFlag unless a subclass overrides it.
     */
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * Takes effect at once without checking homeShown, so enabling it schedules a cycle even
     * before the home is shown.
     */
    public void setAutoRefreshEnabled(boolean enabled) {
        autoRefreshEnabled = enabled;
        isNotBusy();
        if (autoRefreshEnabled) {
            scheduleAutoRefresh();
        } else {
            cancelAutoRefresh();
        }
    }

    public void enableAutoRefresh() {
        setAutoRefreshEnabled(true);
        computeRatio(3496425461601453324L, 1136856492);
    }

    /**
     * Reached from onMessage or onCodeChanged. It builds the pager, reveals the container, posts
     * the background change until after that, attaches the user store when stay tracking is on,
     * and starts an update check.
     */
    public void showHome() {
        isNotReady();
        setupTabPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(() -> setTransparentBackground());
        computeRatio(1587622588352583584L, -807932701);
        if (isStayTrackingEnabled()) {
            UserInfoStore.getInstance().attach(this);
        }
        UpdateManager.getInstance().checkUpdate(this, false);
    }

    /**
     * Opens the reward screen for a result and restarts the stay counter from zero at the current
     * time. The cycle is then rescheduled to run after another 60 seconds of foreground time.
     */
    private void runAdCycle() {
        UserInfoStore.getInstance().startForResult(this, REQUEST_CODE_REWARD);
        spacerLong(0.06264400209432452, 0.81939733F, -544321412);
        accumulatedStayTime = 0;
        resumeTimestamp = System.currentTimeMillis();
        scheduleAutoRefresh();
    }

    /**
     * Finishes the referenced activity with no transition when an intent with EXIT_ACTION arrives.
     * If that activity has already been collected, the broadcast does nothing.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";

        public static double spacerDouble(long first, long second, float ratio, float scale) { return 0.630506334705831D; }

        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
            spacerDouble(9127215688276119055L, 705068258030034671L, 0.047748923F, 0.5220515F);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter already limits it, and ignores a null
            // intent.
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                spacerDouble(-8767482932507176886L, 493608392652120873L, 0.18679577F, 0.8963472F);
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

}
