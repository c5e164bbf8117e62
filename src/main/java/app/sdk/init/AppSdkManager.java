/*
 * Sets up the ad and user SDK once per app process through a single shared instance and turns its
 * result into a login. initSdk stores and completes the AppConfig and builds one shared
 * SimpleCallback. initQfqSdk or startQfqInit then hands that callback to AdSdkFacade. On success
 * the callback either restores a stored WeChat openId login or logs in with no openId, then
 * registers a WeChat mini-program launcher; login outcomes go through notifyInitResult to
 * StateListener callbacks and are cached in initResult for late subscribers. initSdk has to run
 * first, because the other init methods throw IllegalArgumentException in the main process while
 * initCallback is null.
 */
package app.sdk.init;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.talrolor.promotion.R;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.loader.AdLoaderImpl;
import app.sdk.core.loader.ConfigInterfaceLoaderImpl;
import app.loader.DataLoaderImpl;
import app.loader.NetworkLoader;
import app.sdk.core.loader.ReportEventHandler;
import app.sdk.core.loader.StatisticsHandler;
import app.base.core.model.ApiResponse;
import app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.FeedManager;
import app.share.wechat.FlagLiveData;
import app.support.AppInfoUtils;
import app.timer.UsageReporter;

import report.ReportConfig;

import app.config2.AppConfig;
import app.config2.StateListener;

import ad.sdk.SdkSwitches;
import ad.sdk.AdFacade;

import app.usercenter.ApiConfig;
import app.usercenter.UserInfo;
import app.usercenter.UserInfoStore;

import app.ad.core.AdManagerApi;
import app.ad.core.AdParams;
import app.ad.core.AdSdkFacade;
import app.ad.core.SimpleCallback;

import app.support.ToastUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

/**
 * SDK初始化管理器
 */
public class AppSdkManager {
    /**
     * Log tag used by the Log.e calls for init and login failures, and exposed through getTag.
     */
    private static final String tag = "yiolpxbj5";

    /**
     * Created eagerly at class load; the private constructor makes this the only instance.
     */
    private static final AppSdkManager INSTANCE = new AppSdkManager();

    /**
     * Holds the process foreground state, not a login result: the observer from
     * registerLifecycleObserver sets true on ON_START and false on ON_STOP. It stays null until
     * the first event.
     */
    private final static MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * Sets the same starting values that resetState restores later; sdkConfig and initCallback
     * stay null until initSdk runs.
     */
    private AppSdkManager() {
        callbacks = new ArrayList<>();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
    }

    public static AppSdkManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return tag;
    }

    // ============================================================================================ **初始化配置相关**

    // SDK配置
    private AppConfig sdkConfig;

    // SDK初始化回调
    private SimpleCallback initCallback;

    // 是否拥有全部权限
    private boolean permissionFlag;

    /**
     * Null until initSdk has run in the main process; getWeChatAppId, bindShareCode and the login
     * callbacks dereference it.
     */
    public AppConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Set only from outside this class; resetState clears it on every initSdk call in the main
     * process.
     */
    private ReportConfig reportConfig;

    public ReportConfig getReportConfig() {
        return reportConfig;
    }

    public void setReportConfig(ReportConfig reportConfig) {
        this.reportConfig = reportConfig;
    }

    /**
     * 获取友盟渠道号
     */
    private static String getUmengChannel(Context context) {
        // Stays null if the lookup throws, for example a NullPointerException when the app
        // declares no meta-data at all.
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf on a missing key yields the text "null" rather than null, so a bundle
            // without UMENG_CHANNEL gives "null".
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String error = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    /**
     * 获取渠道号
     */
    private static String getChannel(Context context) {
        // HumeSDK is consulted only when the manifest channel is exactly "0". For example, "0"
        // with a Hume channel of "abc" gives "abc", while "0" with an empty Hume channel stays
        // "0".
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 获取微信App Id
     */
    public String getWeChatAppId(Context context) {
        // The value from the module FeedManager is written back into the config, so the lookup runs
        // only until it finds a non-empty id. This needs initSdk to have set sdkConfig, and it can
        // still return empty.
        String weChatAppId = sdkConfig.getRegion();
        // The region field of the config is used here to hold the WeChat app id.
        if (TextUtils.isEmpty(weChatAppId)) {
            // This is ad.model.AppConfig, a different type from the app.config2.AppConfig held in
            // sdkConfig.
            ad.model.AppConfig config = FeedManager.getInstance().getNavigationConfig();
            if (config != null) {
                weChatAppId = config.getWeChatAppID();
                sdkConfig.setRegion(weChatAppId);
            }
        }
        return weChatAppId;
    }

    // Sdk 初始化结果，防止回调后又添加回调的问题
    private Boolean initResult;

    // Sdk 初始化结果回调
    private final List<StateListener> callbacks;

    /**
     * 添加回调
     */
    public void addCallback(StateListener callback) {
        // A known result is delivered at once. After success the listener is not stored, because
        // success clears the list and nothing else will be sent. After a failure it is also
        // queued, so a later retry reaches it.
        if (initResult != null) {
            callback.onStateChanged(isInitialized());
            if (isInitialized()) {
                return;
            }
        }

        // The contains check uses equals, so registering the same listener twice keeps one entry.
        if (!callbacks.contains(callback)) {
            String error = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    // 通知结果
    private void notifyInitResult(boolean result) {
        // initResult is set before the loop so that listeners calling isInitialized see the new
        // value.
        initResult = result;

        String error = "notifySdkInitResult:[success=" + result + "]-" + Thread.currentThread().getName();
        for (StateListener callback : callbacks) {
            callback.onStateChanged(result);
        }

        // 清空回调接口
        if (result) {
            // Only success drops the listeners. After a failure they stay registered, so a later
            // init attempt through initQfqSdk or startQfqInit notifies them again.
            callbacks.clear();
        }
    }

    // 登录状态
    private byte loginStatus;

    /**
     * Codes set in this class: 0 for reset or an init error, 1 when no openId is stored, 3 on
     * onLoginFailed and 4 while a login request is started. Code 2 is never set here.
     */
    public void updateLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * Returns true for 1, 2 and 3; returns false for 0 and for the in-progress value 4.
     */
    public boolean isLoginStatusValid() {
        return loginStatus == 1 || loginStatus == 2 ||
                loginStatus == 3;
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    /**
     * Sdk初始化是否成功
     */
    public boolean isInitialized() {
        // Null means no result yet, or the state was reset by initSdk, initQfqSdk, startQfqInit or
        // logout.
        return initResult != null && initResult;
    }

    // =============================================================================================== **sdk初始化相关**

    /**
     * 初始化Sdk
     */
    public void initSdk(final Application application, AppConfig sdkConfig) {
        // The statistics and report handlers are installed in every process; the other processes
        // return right after, with sdkConfig left null.
        QfqStatistics.init(new StatisticsHandler());
        QfqReportEvent.init(new ReportEventHandler());
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }

        // This check runs after the handlers are installed, so a null config still leaves them in
        // place.
        if (sdkConfig == null) {
            throw new IllegalArgumentException();
        }

        // 重置状态
        resetState();

        // 监听生命周期事件
        registerLifecycleObserver();

        // The caller's object is kept by reference, so the defaults filled in below also change
        // the caller's instance.
        this.sdkConfig = sdkConfig;
        // An empty app id falls back to the app_name string resource.
        if (TextUtils.isEmpty(sdkConfig.getAppId())) {
            this.sdkConfig.setAppId(application.getString(R.string.app_name));
        }

        // 设置默认的渠道号
        this.sdkConfig.setDefaultName(getChannel(application));

        // Manifest meta-data QFQ_APP_ID overrides the fallback URL only when it is non-empty.
        // QFQ_APP_MD5 is handled the same way for the base URL.
        String customFallbackUrl = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(customFallbackUrl)) {
            this.sdkConfig.setFallbackUrl(customFallbackUrl);
        }
        String customBaseUrl = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(customBaseUrl)) {
            this.sdkConfig.setBaseUrl(customBaseUrl);
        }

        // The same callback object serves both init paths, so the success and failure handling
        // below is shared by initQfqSdk and startQfqInit.
        initCallback = new SimpleCallback() {
            @Override
            public void onSuccess() {
                // Strict mode with the app-open switch on, or with isPending false, restores a
                // stored openId login. For example, isStrict true, isAppOpen false and isPending
                // true take the else branch and log in with a null openId.
                if (getSdkConfig().isStrict() && (SdkSwitches.getPopWindowApi().isAppOpen() || !getSdkConfig().isPending())) {
                    restoreWechatLogin(application);
                } else {
                    updateLoginStatus((byte) 4);
                    loginWithOpenId(application, null);
                }
                // Runs right after the login call returns, without waiting for the login callback.
                // getWeChatAppId may still find no id at this point and skip registration.
                registerWeChat(application);
                // The usage heartbeat reads the SDK's context and host setting, so it starts here.
                UsageReporter.init(application);
            }

            @Override
            public void onError(String errorMsg) {
                // Status 0 plus a false result; the listeners stay registered for another attempt.
                updateLoginStatus((byte) 0);
                Log.e(getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false);
            }
        };

        // True once the privacy prompt has been shown. AdSdkFacade.initWithConfig receives this
        // flag, and while it is true startQfqInit does nothing.
        permissionFlag = hasPermission(application);
        String initLog = "init:[permissionFlag=" + permissionFlag + "]";
    }

    /**
     * 预初始化Sdk
     */
    public void initQfqSdk(Application application) {
        // Does nothing outside the main process or after a successful init, so repeated calls
        // after success are harmless.
        if (AppInfoUtils.isMainProcess(application) && !isInitialized()) {
            if (sdkConfig == null || initCallback == null) {
                throw new IllegalArgumentException();
            }

            // AdParams keeps the SDK app id as userAgent (setAdType), the channel as adType
            // (setSlotId), the app name as appId and the app key as slotId (setSlotValue), which
            // is where AdSdkManager's getSdkAppId, getSdkChannel, getAppName and getAppKey read
            // them.
            AdParams options = new AdParams.AdParamsBuilder()
                    .setAdType(sdkConfig.getUrl())
                    .setAppId(sdkConfig.getAppId())
                    .setSlotId(sdkConfig.getFallbackName())
                    .setSdkVersion("5.0.8")
                    .setSlotValue(sdkConfig.getAppKey())
                    .setEnabled(sdkConfig.isVerbose())
                    .setFilterWords(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    })
                    .build();

            // 初始化先置空
            initResult = null;
            // permissionFlag tells the facade whether the privacy prompt has already been shown,
            // which is the value initSdk read.
            AdSdkFacade.initWithConfig(application, options, permissionFlag, initCallback);
        }
    }

    /**
     * Second entry to init, for when the privacy prompt was not shown at initSdk time. It passes
     * the same initCallback to the facade, so its outcome drives the same login flow.
     */
    public void startQfqInit(Context context) {
        if (!AppInfoUtils.isMainProcess(context)) {
            return;
        }

        // Runs at most once: the flag is set below before AdSdkFacade is called.
        if (permissionFlag) {
            return;
        }

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Returns before the flag is set, so a blocked call can be repeated later.
        if (SdkSwitches.getPopWindowApi().isBlocked()) {
            return;
        }

        permissionFlag = true;
        // 初始化先置空
        initResult = null;
        AdSdkFacade.setDebugMode(true, initCallback);
    }

    // 监听生命周期事件
    private void registerLifecycleObserver() {
        // Both handlers run on the main thread, where lifecycle events are dispatched, so setValue
        // is usable. Every call adds one more observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // 程序进入后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // 标记为失效状态
                loginLiveData.setValue(false);
            }

            // 程序进入到前台
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true);
            }
        });
    }

    /**
     * 是否获取到权限
     */
    private static boolean hasPermission(Context context) {
        // Reports only whether the privacy prompt was shown; no runtime permission is checked.
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * Leaves sdkConfig and initCallback alone; initSdk overwrites both right after calling this.
     */
    private void resetState() {
        callbacks.clear();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionFlag = false;
        reportConfig = null;
    }

    //================================================================================================== 微信登录

    private int retryCount = 0;

    /**
     * Sends the stored WeChat profile JSON to the server once. FlagLiveData ends false when the
     * profile is already bound or missing, or when the second attempt fails.
     */
    public void bindWechatInfo(Context context) {
        final String wxInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        if (QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false)
                || TextUtils.isEmpty(wxInfo)) {
            FlagLiveData.getInstance().setFlag(false);
            return;
        }
        // A malformed string leaves object null, which the next check turns into a false flag.
        JSONObject object = null;
        try {
            object = new JSONObject(wxInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            FlagLiveData.getInstance().setFlag(false);
            return;
        }
        // Kept so that both the success path and the already-bound path can update the cached
        // user.
        final String headImgUrl = object.optString("headimgurl");
        final String nickname = object.optString("nickname");
        // getWeChatAppId needs sdkConfig set by initSdk, and it may send an empty wechatId.
        HttpRequest.syncOf(ApiConfig.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", object.optString("openid"))
                .addParam("unionId", object.optString("unionid"))
                .addParam("nickname", object.optString("nickname"))
                .addParam("sex", object.optInt("sex"))
                .addParam("province", object.optString("province"))
                .addParam("city", object.optString("city"))
                .addParam("headImgUrl", object.optString("headimgurl"))
                .addParam("country", object.optString("country"))
                .addParam("language", object.optString("language"))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Marks the profile as bound so later calls return early. The in-memory
                        // user is patched at once, and fetchUserInfo then refreshes it from the
                        // server.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        updateUserInfo(headImgUrl, nickname);
                        fetchUserInfo(context);
                        FlagLiveData.getInstance().setFlag(true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // The server message meaning the account is already bound is handled like
                        // a success, except that no refetch is done.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            updateUserInfo(headImgUrl, nickname);
                            FlagLiveData.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // One automatic retry per session. The first failure raises retryCount
                            // from 0 to 1 and calls again; the second shows the error as a toast.
                            // Only resetState and logout reset the count.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatInfo(context);
                            } else {
                                ToastUtils.showMessage(context, errorMsg);
                                FlagLiveData.getInstance().setFlag(false);
                            }
                        }
                        String error = "bindWechatInfoError memberId:" + AdFacade.getMemberId() + " error:" + errorMsg;
                        // A statistics event is sent for every failure, including the
                        // already-bound case.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdFacade.getMemberId() + " error:" + errorMsg).send();
                    }
                });
    }

    /**
     * Patches the cached user only when one is loaded; wechatStatus 1 marks WeChat as bound.
     */
    private void updateUserInfo(String headImgUrl, String nickname) {
        if (UserInfoStore.getInstance().getUserInfo() != null) {
            UserInfoStore.getInstance().getUserInfo().wechatStatus = 1;
            UserInfoStore.getInstance().getUserInfo().icon = headImgUrl;
            UserInfoStore.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Asynchronous. Only a non-null response replaces the stored user, and failures leave the
     * cache unchanged.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.asyncOf(ApiConfig.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserInfoStore.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * 绑定邀请码
     */
    public void bindShareCode(Context context) {
        final UserInfo userInfo = UserInfoStore.getInstance().getUserInfo();
        // Only a loaded new member without a share code, with the config ready, gets a code read
        // from the clipboard; an empty clipboard sends nothing.
        if (sdkConfig.isReady() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String code = AppInfoUtils.getClipboardContact(context);
            if (!TextUtils.isEmpty(code)) {
                HttpRequest.syncOf(ApiConfig.getBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", code)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // Reads the user from the store again when the response arrives
                                // rather than reusing the captured one.
                                UserInfoStore.getInstance().getUserInfo().shareCode = code;
                            }
                        });
            }
        }
    }

    /**
     * 登录失败回调
     */
    public void onLoginFailed() {
        // Status 3, then a false result; the listeners stay registered.
        updateLoginStatus((byte) 3);
        notifyInitResult(false);
    }

    /**
     * 小程序跳转微信
     */
    private static void registerWeChat(final Context context) {
        // The listener is set only when a WeChat app id is known. Each request creates an IWXAPI
        // and opens the release build of the given mini-program path.
        AdManagerApi sdkService = AdSdkFacade.getBannerApi();
        String appId = AppSdkManager.getInstance().getWeChatAppId(context);
        String initLog = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            sdkService.setResultListener((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    /**
     * 登录
     */
    private void loginWithOpenId(final Context context, String openId) {
        JSONObject object = new JSONObject();

        // openId is null for the anonymous login from initCallback, or the stored openId from
        // restoreWechatLogin; an empty JSON object is sent as the extra payload.
        AdSdkFacade.getBannerApi().sendRequest(openId, object, new AdManagerApi.ActionCallback() {
            @Override
            public void onActionSuccess(MemberInfo request, String body) {
                // Runs before isStrict is read on the next line, so the branch sees the configured
                // value.
                sdkConfig.configure(sdkConfig.isStrict(), false);

                // 刷新微信登录信息
                if (sdkConfig.isStrict()) {
                    bindWechatInfo(context);
                }

                // 获取用户信息
                fetchUserInfo(context);

                // 保存用户信息
                ApiResponse<UserInfo> response = JsonUtils.fromJson(body, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (response != null && response.model != null) {
                    UserInfoStore.getInstance().setUserInfo(response.model);
                }

                // 上传Sdk信息
                reportSdkInfo();

                // 登录逻辑
                notifyInitResult(true);
            }

            @Override
            public void onActionFailed(String errorMsg) {
                // loginStatus is not changed here and keeps the value 4 set before the request.
                Log.e(getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false);
            }
        });
    }

    public void restoreWechatLogin(final Context context) {
        // No stored openId gives status 1 and a failed result with no network call; otherwise
        // status 4 and an openId login.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            updateLoginStatus((byte) 1);
            notifyInitResult(false);
        } else {
            updateLoginStatus((byte) 4);
            loginWithOpenId(context, openId);
        }
    }

    /**
     * Removes all three WeChat keys, including the bound marker, so bindWechatInfo will try to
     * bind again.
     */
    public void clearWechatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 退出登录
     */
    public void logout(final Context context, boolean closeAccount) {
        // 清空信息
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        // The account-closing marker is only ever set to true in this class.
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }

        // Resets in-memory login state but keeps the listeners, permissionFlag and sdkConfig, then
        // restarts from the default splash.
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    //================================================================================================= [静态方法外露]

    public static boolean isLoggedIn() {
        // True only between ON_START and ON_STOP; false before the first lifecycle event.
        Boolean login = loginLiveData.getValue();
        return login != null && login;
    }

    /**
     * 返回程序前后台状态的livedata
     */
    public static LiveData<Boolean> getLoginState() {
        // Exposed as LiveData so that callers can observe the value but not set it.
        return loginLiveData;
    }

    // Sdk上传信息
    private void reportSdkInfo() {
        // 更新QfqSdkInfo信息
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // Patches the SDK info already held by QfqService, if there is one, before a fresh object
        // is built and sent below.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(sdkConfig.getFallbackName());
            sdkInfo.setTurn(AdFacade.getAdTurnCount());
            sdkInfo.setAdTurn(AdFacade.getAdTurn2());
            sdkInfo.setAppOpen(SdkSwitches.getPopWindowApi().isAppOpen());
            sdkInfo.setMemberId(AdFacade.getMemberId());
            sdkInfo.setCsjId(AdFacade.getPlatformName());
            sdkInfo.setAdPopConfirm(AdFacade.isSdkReady());
        }

        // App id comes from getUrl and app name from getAppId, the same mapping that the AdParams
        // in initQfqSdk uses.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(sdkConfig.isVerbose());
        info.setAppId(sdkConfig.getUrl());
        info.setAppName(sdkConfig.getAppId());
        info.setAppChannel(sdkConfig.getFallbackName());
        info.setTurn(AdFacade.getAdTurnCount());
        info.setAdTurn(AdFacade.getAdTurn2());
        info.setAppOpen(SdkSwitches.getPopWindowApi().isAppOpen());
        info.setMemberId(AdFacade.getMemberId());
        info.setCsjId(AdFacade.getPlatformName());
        info.setLogEnabled(sdkConfig.isAutoUpdate());
        // The extras are added before getExtras is read, so the custom config includes
        // teenagerMode and deviceId.
        sdkConfig.putExtra("teenagerMode", sdkConfig.isLogEnabled());
        sdkConfig.putExtra("deviceId", AdFacade.getAdToken());
        info.setCustomConfig(sdkConfig.getExtras());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        info.setAdPopConfirm(AdFacade.isSdkReady());

        // 调用QfqSdk初始化完成方法
        QfqBaseInitializer.notifySdkInitSuccess(info);

        // Saved as JSON in the default MMKV under the key QfqSdkInfo, which each successful login
        // overwrites.
        MMKV.defaultMMKV().encode("QfqSdkInfo", JsonUtils.toJson(info));
    }

}
