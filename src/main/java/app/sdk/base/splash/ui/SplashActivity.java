/*
 * Runs a splash screen that shows a timed progress bar, starts SDK initialisation or login, offers
 * a WeChat login button, and hands its container to SplashManager once login succeeds. startFlow
 * is the entry point. onCreate calls it when PrivacyActivity.showIfNeeded returns true, and the
 * retry click calls it again. It registers one login callback and then calls onFlowFinished. Login
 * results reach handleLoginState on the UI thread, which either loads the splash or updates the
 * login button and failure text. The progress animator, cancelled, splashStarted and retryCount
 * together decide whether the end of the animation shows a load error, a login failure or nothing.
 */
package app.sdk.base.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import cn.talrolor.promotion.R;
import app.sdk.init.AppSdkManager;

import app.config2.StateListener;
import app.config2.AppConfig;

import ad.sdk.AdFacade;

import app.share.wechat.WeChatApi;

import app.ui.MessageListener;

import app.support.StatusBarHelper;
import app.support.AppInitHelper;
import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.support.AppInfoUtils;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Set true in onCreate and false in onDestroy; with overlapping instances, the last of those
     * calls decides the value.
     */
    public static boolean isAlive = false;
    public final String TAG = "QfqSplashActivity";
    /**
     * Which splash to show, read from the "code" intent extra. A missing or empty extra becomes
     * "splash", the default code, and only that code gets the progress animation in startFlow.
     */
    public String splashCode;
    public ViewGroup splashContainer;
    public ValueAnimator progressAnimator;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Set by the animator's cancel callback and cleared after each start. ValueAnimator.cancel()
     * also fires onAnimationEnd, so this flag keeps a cancelled run from showing the load error.
     */
    private boolean cancelled;
    private StateListener stateListener;
    /**
     * Set when a successful login callback starts the splash; after that, the animation timing out
     * no longer shows the load error.
     */
    private boolean splashStarted = false;
    /**
     * Number of retry taps so far. A non-zero value switches the progress text to the retry
     * message and makes startFlow call initQfqSdk instead of the first-time init.
     */
    private int retryCount;
    private boolean retryRequested;
    private ImageView wxLoginButton;

    /**
     * Replaces any animator with a fresh 1-to-99 count lasting the configured load timeout, or
     * 15000 ms when none is set. For example, a 15000 ms run reaches 50 at about 7500 ms, because
     * the accelerate-decelerate curve is symmetric.
     */
    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel listener, which sets cancelled before it is
        // reset below.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (AppSdkManager.getInstance().isLoginStatusValid()) {
                    showLoginFailed();
                } else if (!cancelled && !splashStarted) {
                    showLoadError();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long timeout = 15000L;
        if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0) {
            timeout = splashConfig.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start so this new run can still report its own timeout.
        cancelled = false;
    }

    /**
     * Back is ignored here and in onKeyDown, so the back button cannot leave the splash.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds the status line on every frame: login-in-progress text first, then retry text, then
     * load text. Configured tips are used as format strings, the retry tip with (retryCount,
     * percent) and the load tip with (percent). For example, retry 2 at 40% fills both %d slots of
     * the built-in text with 2 and 40. A null config or mismatched placeholders throw, and the
     * catch falls back to the built-in text.
     */
    private void updateProgress(final SplashConfig splashConfig, ValueAnimator animation) {
        final int percent = (int) animation.getAnimatedValue();
        progressBar.setProgress(percent);
        String statusMessage;
        if (AppSdkManager.getInstance().isLoginStatusValid()) {
            statusMessage = String.format("微信登录中…%d%%", percent);
        } else if (retryCount > 0) {
            try {
                String tips = TextUtils.isEmpty(splashConfig.getReloadSplashTips())
                        ? "正在重试加载第%d次…%d%%" : splashConfig.getReloadSplashTips();
                statusMessage = String.format(Locale.getDefault(), tips, retryCount, percent);
            } catch (Exception e) {
                statusMessage = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, percent);
            }
        } else {
            try {
                String tips = TextUtils.isEmpty(splashConfig.getLoadSplashTips())
                        ? "正在加载资源…%d%%" : splashConfig.getLoadSplashTips();
                statusMessage = String.format(Locale.getDefault(), tips, percent);
            } catch (Exception e) {
                statusMessage = String.format(Locale.getDefault(), "正在加载资源…%d%%", percent);
            }
        }
        statusText.setText(statusMessage);
    }

    /**
     * Zeroes the container padding for any code other than "splash", registers a listener, and
     * asks SplashManager to show the splash in the container. The final flag is true exactly when
     * the code is not "splash".
     */
    private void loadSplash() {
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new MessageListener() {
            @Override
            public void onMessage(String what, String message, String channel) {
                // A message hides the progress area and briefly shows the debug user info.
                stopProgressAnimation();
                showUserInfo();
            }

            @Override
            public void onCodeChanged(int status_code) {
                // A code change ends this activity with a fade in place of the default transition.
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        SplashManager.getInstance().showSplashWithFlag(this, splashContainer,
                splashCode, !"splash".equals(splashCode));
    }

    /**
     * Reached from onAnimationEnd, when the animator has stopped, so the cancel check matters only
     * for other callers. Shows the configured error text or the built-in one, and makes the
     * progress area a retry button.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        String errorMessage = splashConfig != null ? splashConfig.getLoadSplashErrorTips() : null;
        errorMessage = TextUtils.isEmpty(errorMessage) ? "加载失败，点击重试" : errorMessage;
        statusText.setText(errorMessage);
        progressContainer.setOnClickListener(this::onRetryClicked);
    }

    private void exitApp() {
        // Broadcasts EXIT_APP before finishing, so any receiver registered for that action can
        // react as well.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so the subclass's value becomes the requested
        // orientation.
        setRequestedOrientation(getRequestedOrientation());
        isAlive = true;
        setContentView(getLayoutId());
        initViews();
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            //兜底
            splashCode = "splash";
        }
        // The flow and the start-up statistic run here only when showIfNeeded returns true.
        if (PrivacyActivity.showIfNeeded(this)) {
            startFlow(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    /**
     * Debug overlay. Only when the SDK config is verbose and a member id exists does it show the
     * id and the ad turn count, hiding them again after 500 ms.
     */
    private void showUserInfo() {
        AppConfig appConfig = AppSdkManager.getInstance().getSdkConfig();
        if (appConfig == null || !appConfig.isVerbose()) {
            return;
        }
        String memberId = AdFacade.getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        TextView userView = findViewById(R.id.tv_user);
        userView.setVisibility(View.VISIBLE);
        userView.setText(String.format("【%s + %d】", memberId, AdFacade.getAdTurnCount()));
        userView.postDelayed(() -> userView.setVisibility(View.GONE), 500);
    }

    /**
     * Must run after setContentView, because every lookup reads the layout that getLayoutId
     * supplies.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        setupLoginViews();
    }

    /**
     * The default code starts the progress bar, while other codes only show the debug info. The
     * login callback is registered once across retries. A retry, flagged by the click or by any
     * earlier retry, re-runs initQfqSdk. A first run calls startQfqInit only if the login status
     * is not already valid. onFlowFinished runs every time, right after init is requested.
     */
    public void startFlow(boolean isRetry) {
        if ("splash".equals(splashCode)) {
            // 默认code进来的
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // 登录回调
        if (stateListener == null) {
            stateListener = success -> notifyLoginState(success);
            AppSdkManager.getInstance().addCallback(stateListener);
        }
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            AppSdkManager.getInstance().initQfqSdk(getApplication());
        } else {
            // 当前登录未成功，使用当前登录方式登录
            if (!AppSdkManager.getInstance().isLoginStatusValid()) {
                AppSdkManager.getInstance().startQfqInit(this);
            }
        }
        onFlowFinished();
    }

    public abstract void onFlowFinished();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // For request code 70, a cancelled result exits the app. An OK result runs
        // AppInitHelper.init and then the onSdkInitialized hook. Other results and request codes
        // are ignored.
        if (requestCode == 70) {
            switch (resultCode) {
                case RESULT_CANCELED:
                    exitApp();
                    break;
                case RESULT_OK:
                    AppInitHelper.init(getApplication());
                    onSdkInitialized();
                    break;
                default:
                    break;
            }
        }
    }

    // resultCode == RESULT_OK
    public abstract void onSdkInitialized();

    public void startSplash() {
        loadSplash();
    }

    @Override
    public void onDestroy() {
        isAlive = false;
        // Stops the animator and hides the progress area before the activity is torn down.
        stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * cancel() fires the cancel listener and then the end listener before the area is hidden.
     * progressContainer must already be bound by initViews.
     */
    private void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }


    /**
     * Always false here, so handleLoginState takes the loadSplash branch unless a subclass
     * overrides this.
     */
    public boolean isAgreed() {
        return false;
    }

    /**
     * True only when the channel meta-data value is "0" and the SDK config is strict.
     */
    public boolean shouldShowWechatLogin() {
        return "0".equals(AppInfoUtils.getMetaDataValue(getApplicationContext(), "UMENG_CHANNEL"))
                && AppSdkManager.getInstance().getSdkConfig().isStrict();
    }

    /**
     * Binds the login button and privacy checkbox. A stored login_with_wx_once flag turns strict
     * mode on and is then removed, so it applies once. showWechatLogin is read before that flag
     * takes effect, so this launch's checkbox reflects the earlier strict value. Strict mode
     * removes the padding from the top image and the splash container.
     */
    private void setupLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        boolean showWechatLogin = shouldShowWechatLogin();
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (showWechatLogin && null != checkBox) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> doWechatLogin(showWechatLogin, checkBox, v));
        }
        if (MMKV.defaultMMKV().decodeBool("login_with_wx_once")) {
            AppSdkManager.getInstance().getSdkConfig().setStrict(true);
            MMKV.defaultMMKV().remove("login_with_wx_once");
        }
        if (AppSdkManager.getInstance().getSdkConfig().isStrict()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Status 2 is set just before the auth request, so taps while the status is 2 are ignored.
     * Checks run in order: the privacy box when shown, a non-empty app id, an API object, then the
     * account-closed flag. Each failure logs a statistic, and the last three also call
     * onLoginFailed. On success the button hides, the auth request is sent, and the progress
     * animation starts if it is not already running.
     */
    private void doWechatLogin(boolean showWechatLogin, CheckBox checkBox, View v) {
        if (AppSdkManager.getInstance().getLoginStatus() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        if (showWechatLogin && checkBox != null && !checkBox.isChecked()) {
            ToastUtils.showMessage(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }
        AppSdkManager.getInstance().updateLoginStatus((byte) 2);
        String appId = AppSdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (!TextUtils.isEmpty(appId)) {
            if (WeChatApi.getApi(getApplicationContext(), AppSdkManager.getInstance().getWeChatAppId(getApplicationContext())) != null) {
                if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                    AppSdkManager.getInstance().onLoginFailed();
                    ToastUtils.showMessage(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                    QfqStatistics.create("wechatLogin")
                            .params("login_state", "登陆取消,账户已注销")
                            .send();
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                    WeChatApi.sendAuthRequest(getApplicationContext(), AppSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                    if (progressAnimator == null || !progressAnimator.isRunning()) {
                        startProgressAnimation();
                    }
                }
            } else {
                AppSdkManager.getInstance().onLoginFailed();
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,没有微信")
                        .send();
            }
        } else {
            AppSdkManager.getInstance().onLoginFailed();
            ToastUtils.showMessage(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
        }
    }

    /**
     * Clears the click handler first so one tap gives one retry, then re-enters startFlow. The
     * first tap makes retryCount 1, which switches the text to the retry message.
     */
    private void onRetryClicked(View view) {
        // retry
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        retryCount++;
        startFlow(true);
    }

    /**
     * Acts only for login status 3. Stops the animator, fills the bar to 100, and shows the
     * failure text with the progress area visible.
     */
    private void showLoginFailed() {
        if (AppSdkManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void notifyLoginState(boolean success) {
        // Posts to the UI thread because handleLoginState changes views, whichever thread the
        // callback arrives on.
        runOnUiThread(() -> handleLoginState(success));
    }

    /**
     * On success it marks the splash as started, which suppresses the timeout error, loads the
     * splash and binds the share code. On failure, when a login button exists and the status is
     * valid, it stops the progress, shows the failure text for status 3 and reveals the button;
     * otherwise it hides the button. The subclass hook runs in every case.
     */
    private void handleLoginState(boolean success) {
        if (success) {
            splashStarted = true;
            if (isAgreed()) {
                startSplash();
            } else {
                loadSplash();
            }
            AppSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (AppSdkManager.getInstance().isLoginStatusValid()) {
                stopProgressAnimation();
                if (3 == AppSdkManager.getInstance().getLoginStatus()) {
                    showLoginFailed();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onLoginStateChanged(success);
    }

    public abstract void onLoginStateChanged(boolean success);

    @Override
    public abstract int getRequestedOrientation();

    /**
     * A subclass may return another layout, which must contain the ids looked up in initViews and
     * setupLoginViews.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }
}
