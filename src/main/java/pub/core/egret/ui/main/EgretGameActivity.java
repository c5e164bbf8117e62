package pub.core.egret.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import app.base.HomeBaseActivity;
import app.download.ResourceManager;
import app.nativebridge.EgretEngine;
import app.nativebridge.FeedManager;
import app.progress.ProgressListener;
import app.sdk.init.AppSdkManager;
import app.share.wechat.FlagLiveData;
import newcomer.NewcomerRewardManager;
import notice.NoticeManager;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.MyClickedPosEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

/**
 * Home of the Egret game: the tab home whose game tab (egret.fragment.EgretMainFragment) loads the
 * game once the game resources have been fetched (InitGameLayoutEvent). The game's JS reaches the
 * page over the EventBus; tasks for the game wait in taskQueue until its front end has loaded
 * (InitGameFinishEvent) and run one at a time, each calling advanceTaskQueue when done.
 */
public abstract class EgretGameActivity extends HomeBaseActivity implements ProgressListener {

    public WeakReference<Activity> activityRef;
    public final Queue<Runnable> taskQueue = new LinkedList<>();
    /** Set once the game's front end reports it has loaded. */
    public boolean finishedLoading;
    private boolean taskRunning;
    /** Set while the newcomer gift the task opened is showing. */
    private boolean awaitingReward;
    /** The feed ad shown over the game for each ad type. */
    private final Map<String, View> advertViews = new HashMap<>();

    /**
     * Runs before the page is created; the game's EgretConfigure is set up here.
     */
    public void onPreCreate() {
    }

    public abstract int getGameId();

    public abstract int getContentLayout();

    @Override
    public int getLayoutId() {
        return getContentLayout();
    }

    /**
     * The game offers its own newcomer gift and check-in (NewcomerRewardManager) once it has
     * loaded, so the home's pages are not opened as it shows; its 60-s cycle still offers them,
     * its first round too after 60 s in the foreground (initContent stamps the cycle's start).
     */
    @Override
    public boolean isStayTrackingEnabled() {
        return false;
    }

    /**
     * The home reminds of the apps downloaded in the last three days and not installed.
     */
    @Override
    public boolean needsNoInstallPolling() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        activityRef = new WeakReference<>(this);
        onPreCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        resumeTimestamp = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        showLoadingUi();
        AppSdkManager.getInstance().addCallback(this::onLoginFinished);
    }

    /**
     * Once the member is logged in, anti-addiction checks the member (login goes on when it is
     * done) and the newcomer gift or check-in is offered, as the game's tasks; the notices are
     * set up.
     */
    private void onLoginFinished(boolean loggedIn) {
        if (!loggedIn) {
            return;
        }
        taskQueue.add(() -> AntiAddictionManager.getInstance().init(this, this::advanceTaskQueue));
        taskQueue.add(() -> NewcomerRewardManager.getInstance().fetchCheckinSetting(this, model -> {
            awaitingReward = NewcomerRewardManager.getInstance().tryShowRewardDialog(this, REQUEST_CODE_REWARD);
            if (!awaitingReward) {
                advanceTaskQueue();
            }
        }));
        tryStartTasks();
        NoticeManager.getInstance().refresh(getApplicationContext(), null);
    }

    /**
     * Starts fetching the game resources; their end lets the game tab load the game.
     */
    public void showLoadingUi() {
        ResourceManager.getInstance().setProgressListener(this);
        ResourceManager.getInstance().fetchResourceList();
    }

    @Override
    public void onTotalSize(long size) {
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    /**
     * Any final state, fetched or not, loads the game (it falls back to its own address).
     */
    @Override
    public void onStateChanged(int state) {
        if (state >= ResourceManager.Status.SUCCESS) {
            EventBus.getDefault().postSticky(new InitGameLayoutEvent());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onInitGameFinishEvent(InitGameFinishEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finishedLoading = true;
        tryStartTasks();
    }

    /**
     * Runs the queued tasks once the game's front end has loaded.
     */
    public void tryStartTasks() {
        if (finishedLoading) {
            scheduleTasks();
        }
    }

    /**
     * Starts the next task unless one is running.
     */
    public void scheduleTasks() {
        if (!taskRunning) {
            advanceTaskQueue();
        }
    }

    /**
     * Called by a task when it is done: runs the next queued task.
     */
    public void advanceTaskQueue() {
        Runnable task = taskQueue.poll();
        taskRunning = task != null;
        if (task != null) {
            task.run();
        }
    }

    /**
     * The game hands on the back presses it does not use itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPressEvent(KeyBackPressEvent event) {
        if (!event.canGoback) {
            onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponseEvent(JsResponseEvent event) {
        EgretEngine.getInstance().sendToJs("qfqPassiveSendToJS", event.nameSpace, event.funName, event.response);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        MyWebViewActivity.showAdvertView(this, advertViews, event);
    }

    /**
     * A tap the game saw on an ad's place goes to the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedPosEvent(MyClickedPosEvent event) {
        View adView = advertViews.get(event.adType);
        if (adView instanceof ViewGroup && ((ViewGroup) adView).getChildCount() > 0) {
            ((ViewGroup) adView).getChildAt(0).performClick();
        }
    }

    /**
     * Tells the game the outcome of the WeChat bind it started: "bindWechat" with "1" or "0".
     */
    public void requestWechatBind() {
        FlagLiveData.getInstance().observeFlag(this, bound -> {
            FlagLiveData.getInstance().detach(this);
            EgretEngine.getInstance().sendToJs("qfqPassiveSendToJS", "QFQ2019", "bindWechat", bound ? "1" : "0");
        });
    }

    /**
     * The game's location request (GameJsBridge.getLocationAddress) asks for the permission with
     * request code 10010, or opens the settings with 10010 (app permissions) or 10011 (location
     * services); once both are on, the address is looked up and sent to the game.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10010) {
            LocationPermissionTipView.hide(this);
            fetchLocationAddress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 || requestCode == 10011) {
            fetchLocationAddress();
        }
        if (requestCode == REQUEST_CODE_REWARD && awaitingReward) {
            awaitingReward = false;
            advanceTaskQueue();
        }
    }

    private void fetchLocationAddress() {
        if (FeedManager.getInstance().hasLocationPermission(this)
                && FeedManager.getInstance().isLocationProviderEnabled(this)) {
            FeedManager.getInstance().getCurrentAddress(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        advertViews.clear();
        super.onDestroy();
    }
}
