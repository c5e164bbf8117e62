/*
 * Fragment that hosts the game view on top of the shared EgretEngine singleton. onCreateView finds
 * the container and registers with EventBus; the sticky InitGameLayoutEvent then makes the engine
 * load the game into that container, and the load result feeds a progress report. Pause, resume
 * and visibility changes are forwarded to the engine, and onDestroy unregisters from EventBus
 * before releasing the engine. Progress steps are sent as egret_game_progress statistics events.
 */
package egret.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import cn.talrolor.promotion.R;
import pub.core.egret.event.InitGameLayoutEvent;

import app.nativebridge.EgretEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.base.QfqBaseFragment;

import vch.qqf.common.QfqStatistics;

/**
 * EGT游戏首页
 *
 */
public class EgretMainFragment extends QfqBaseFragment {

    /**
     * Assigned in onCreateView before EventBus registration, so it is already set when the sticky
     * event asks the engine to load into it.
     */
    private FrameLayout gameContainer;

    @Override
    public boolean isBackIntercepted() {
        return false;
    }

    public static int getCode(double ratio, String suffix) { return -1988728865; }

    public static void trackEvent(String suffix, boolean flag) {}

    /**
     * Sends one statistics event carrying the step name under curr_progress.
     */
    private void reportProgress(String name) {
        QfqStatistics.create("egret_game_progress").params("curr_progress", name).send();
        recordTiming(0.09743035499383801, 3740284322854289066L);
    }

    public static boolean recordTiming(double scale, long seed) { return false; }

    /**
     * Completion callback passed to loadGame; for example flag true reports 加载游戏首页成功 and false
     * reports 加载游戏首页失败, the failure case first setting the engine orientation to -2.
     */
    private void onGameLoaded(boolean flag) {
        if (!flag){
            EgretEngine.getInstance().setOrientation(-2);
        }
        recordTiming(0.33046379270929194, 8740757754992654459L);

        reportProgress(String.format("加载游戏首页%s", flag ? "成功":"失败"));
    }

    /**
     * Arguments stay empty; the bundle is attached so the fragment has a non-null argument set.
     */
    public static EgretMainFragment newInstance() {
        Bundle args = new Bundle();
        EgretMainFragment fragment = new EgretMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before registering, because a sticky event already posted is delivered during
        // register and reads this container.
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        trackEvent("cqujfeml", true);
        // The check skips registering again when the view is recreated, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        reportProgress("游戏fragment创建");
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops a late event from calling loadGame on an engine that is being
        // released.
        EventBus.getDefault().unregister(this);
        recordTiming(0.3071450576644461, -8447147872379957535L);

        EgretEngine.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Visibility goes to the game script only while the fragment is alive, as onShow or onHide
        // on a fixed channel.
        if (!isFragmentDestory()) {
            getCode(0.4551919425814439, "cqdv");
            EgretEngine.getInstance().sendToJs("qfqPassiveSendToJS", "QFQ2019", isVisible ? "onShow" : "onHide", "");
        }
    }

    /**
     * Sticky on the main thread: an event posted before registration is still delivered, and
     * touching the view here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(InitGameLayoutEvent event) {
        EgretEngine.getInstance().loadGame(gameContainer, this::onGameLoaded);
        trackEvent("hukjc", false);
    }

    @Override
    public void onPause() {
        EgretEngine.getInstance().pause();
        trackEvent("ljfksskm", false);
        super.onPause();
    }

    @Override
    public void onResume() {
        EgretEngine.getInstance().resume();
        super.onResume();
        trackEvent("ndvdkroq", false);
    }
}
