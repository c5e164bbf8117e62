/*
 * Connects a WebView page's JavaScript to native ad loading, popup screens, loading indicators,
 * refresh control and analytics for the hosting screen. Host calls are skipped once the host has
 * been collected, because the host and a web page fragment are held only through weak references.
 * A video request runs through showVideoAdWithType, then dispatchAdAction on the UI thread, then
 * loadAdFromJson for type 4 or loadExpAd for type 5. Each loader reports back through the host's
 * onAdSuccess or onAdFailed. For type 4, the first reward callback's onRewardShow starts a second
 * loader through loadRewardAd.
 */
package app.ad.bridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.info.AdInfo;
import ad.sdk.AnalyticsHelper;
import ad.sdk.AdFacade;
import ads.pulldialog.AdInteractionActivity;
import app.ad.core.AdLoadCallback;
import app.ad.core.AdSdkFacade;
import app.ad.core.FullScreenAdApi;
import app.ad.core.RewardAdApi;
import app.ads.AdSdkUtils;
import app.ads.PromoNavigator;
import app.ads3.CountdownListener;
import app.browser.BrowserActivity;
import app.host.AdHost;
import app.loading.BaseLoadView;
import app.loading.ProgressLoadView;
import app.loading.TipLoadView;
import app.popwindow.PopWindowActivity;
import app.support.ToastUtils;
import app.webview.SdkWebViewFragment;
import app.window.NotchScreenManager;
import adsdk.AdSdkManager;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods marked JavascriptInterface are called by page script on the WebView's bridge thread
 * rather than the main thread, which is why view and ad work is posted with runOnUiThread or
 * View.post.
 */
public class AdJsBridge {

    /**
     * Every host callback first checks both the field and get() for null, so a collected host just
     * drops the result.
     */
    private WeakReference<AdHost> hostRef;
    /**
     * Set only through setPageView and read only by stopPullToRefresh; pullToRefreshNative and
     * reinstallApk use getPage instead, which derives the fragment from hostRef.
     */
    private WeakReference<SdkWebViewFragment> pageRef;


    /**
     * The host is wrapped weakly, so the bridge does not keep the screen alive after the WebView
     * drops it.
     */
    public AdJsBridge(AdHost hostActivity) {
        this.hostRef = new WeakReference<>(hostActivity);
    }

    /**
     * Hands the page whatever AdFacade has cached, unchanged.
     */
    @android.webkit.JavascriptInterface
    public String getConfig() {
        return AdFacade.getCachedAdInfo();
    }

    /**
     * 从 actionJson 解析 actionId/taskId 后加载激励视频
     */
    private void loadAdFromJson(String mCodeId, String actionJson) {
        // Both ids stay empty strings when actionJson is null, empty or not valid JSON; optString
        // also yields an empty string for a missing key.
        String taskId = "", actionId = "";
        if (!AdSdkUtils.isNullOrEmpty(actionJson)) {
            try {
                JSONObject jsonObject = new JSONObject(actionJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted ad size is fixed at 1080 by 1920 no matter what screen the device has.
        AdParams adParams = new AdParams.Builder().adCode(mCodeId).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getQfqModelId()).actionId(actionId).taskId(taskId).build();

        // If the host is already gone, getActivity2 returns null and that null is what the loader
        // receives.
        RewardAdApi rewardAdApi = AdSdkFacade.getRewardApi().createVideoLoader(adParams, getActivity2());
        // A null loader means nothing can play, so the host is told right away instead of waiting
        // for a callback.
        if (rewardAdApi == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        // Only onRewardShow, onRewardClosed and onRewardError act in this listener; the other
        // callbacks do nothing.
        rewardAdApi.setRewardListener(new RewardAdApi.RewardAdCallback() {

            // Holds the value from onRewardError until the close callback, which sends it as the
            // host's second argument; it stays null if no error came first.
            public String rewardInfo = null;

            // The ids passed to this callback replace the ones parsed from actionJson, while the
            // ad code and size come from the original adParams.
            @Override
            public void onRewardShow(int code, String message, String actionId, String taskId) {
                // 改用回调返回的 actionId/taskId 重新加载
                loadRewardAd(adParams, actionId, taskId);
            }

            // The closing value goes first and any earlier error value second, so the host can
            // tell them apart.
            @Override
            public void onRewardClosed(String rewardInfo) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdSuccess(rewardInfo, this.rewardInfo);
                }
            }

            // This only records the error; the host hears about it only when onRewardClosed runs
            // later.
            @Override
            public void onRewardError(String rewardInfo) {
                this.rewardInfo = rewardInfo;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardFail(int code, String s1) {

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

        });
    }


    /**
     * 使用指定的 actionId/taskId 加载激励视频
     */
    private void loadRewardAd(AdParams adParams, String actionId, String taskId) {

        // This second-stage loader receives the callback's actionId and taskId as separate
        // arguments next to adParams, which still holds the first-stage ids.
        RewardAdApi rewardAdApi = AdSdkFacade.getRewardApi().createCustomVideoLoader(adParams, actionId, taskId, getActivity2());
        if (rewardAdApi == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        rewardAdApi.setRewardListener(new RewardAdApi.RewardAdCallback() {

            public String rewardInfo = null;

            // At this stage a show callback counts as failure, so the chain ends here and does not
            // start a third load.
            @Override
            public void onRewardShow(int code, String message, String actionId, String taskId) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdFailed();
                }
            }

            @Override
            public void onRewardClosed(String rewardInfo) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdSuccess(rewardInfo, this.rewardInfo);
                }
            }

            @Override
            public void onRewardError(String rewardInfo) {
                this.rewardInfo = rewardInfo;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardFail(int code, String s1) {

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

        });
    }

    /**
     * actionType picks the loader: 4 goes to the reward chain, 5 goes to the feed video loader,
     * and any other value does nothing. With no host activity the request is dropped without
     * telling the host.
     */
    private void dispatchAdAction(final int actionType, final String codeId, final String actionJson) {
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both loaders run on the UI thread because the bridge call arrives on a
                    // background thread.
                    if (actionType == 4) {
                        loadAdFromJson(codeId, actionJson);
                    } else if (actionType == 5) {
                        loadExpAd(codeId, actionJson);
                    }
                }
            });
        }
    }

    /**
     * Returns null when the host was never set, has been collected or itself has no activity, so
     * callers that dereference the result need a live host.
     */
    private Activity getActivity2() {
        if (hostRef != null) {
            return hostRef.get() != null ? hostRef.get().getHostActivity() : null;
        } else {
            return null;
        }
    }

    private void loadExpAd(String mCodeId, String actionJson) {
        // Same id parsing as the reward path: bad or missing JSON leaves both ids empty.
        String taskId = "", actionId = "";
        if (!AdSdkUtils.isNullOrEmpty(actionJson)) {
            try {
                JSONObject jsonObject = new JSONObject(actionJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Builds the same request shape as the reward path, but hands it to createFeedLoader.
        AdParams adParams = new AdParams.Builder().adCode(mCodeId).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getQfqModelId()).actionId(actionId).taskId(taskId).build();

        AdLoadCallback feedAdApi = AdSdkFacade.getRewardApi().createFeedLoader(adParams, getActivity2());

        if (feedAdApi == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        // onVideoLoaded stores its value and onVideoPlay reports success with both the play value
        // and the stored load value. For example, load "a" then play "b" gives onAdSuccess("b",
        // "a").
        feedAdApi.onAdLoaded(new AdLoadCallback.VideoAdListener() {

            public String rewardInfo = null;

            @Override
            public void onVideoPlay(String rewardInfo) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdSuccess(rewardInfo, this.rewardInfo);
                }
            }

            @Override
            public void onVideoLoaded(String rewardInfo) {
                this.rewardInfo = rewardInfo;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // An error reports failure to the host, and no success follows from this listener
            // unless onVideoPlay is also called.
            @Override
            public void onError(int code, String s1) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdFailed();
                }
            }

        });

    }

    /**
     * The type string is passed straight to PromoNavigator to pick which popup to dismiss.
     */
    @android.webkit.JavascriptInterface
    public void closeDialog(String type) {
        PromoNavigator.dismissNotificationPopWindow(type);
    }

    @android.webkit.JavascriptInterface
    public int getAdTurn() {
        return AdFacade.getAdTurn2();
    }

    @android.webkit.JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * On a notched window the cutout height counts as the status bar height; otherwise the plain
     * status bar height is used.
     */
    @android.webkit.JavascriptInterface
    public int getStatusBarHeight() {
        int statusBarHeight1;
        if (NotchScreenManager.getInstance().hasNotchCutout(getActivity2().getWindow())) {
            statusBarHeight1 = NotchScreenManager.getInstance().getNotchHeight(getActivity2().getWindow());
        } else {
            statusBarHeight1 = NotchScreenManager.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
        return statusBarHeight1;
    }

    @android.webkit.JavascriptInterface
    public int getTurn() {
        return AdFacade.getAdTurnCount();
    }

    @android.webkit.JavascriptInterface
    public void hideLoading() {
        TipLoadView.getInstance().dismissInActivity(getActivity2());
    }

    @android.webkit.JavascriptInterface
    public boolean isAdPopConfirm() {
        return PromoNavigator.isAdPopConfirmEnabled();
    }

    /**
     * Lets the page tell the host that its script side has finished starting up.
     */
    @android.webkit.JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null && hostRef.get() != null) {
            hostRef.get().onReady();
        }
    }

    @android.webkit.JavascriptInterface
    public void openDialogWithType(int type, String jsonString, String fromUrl) {
        PromoNavigator.openPopWindowByType(type, fromUrl, getActivity2(), jsonString);
    }

    /**
     * The ad model is built from adModelString and tagged with the calling page url before
     * PopWindowActivity opens with it. Any failure, bad JSON included, is ignored and no popup
     * appears.
     */
    @android.webkit.JavascriptInterface
    public void openExpPopDialog(String url, String adModelString) {
        try {
            JSONObject jsonObject = new JSONObject(adModelString);
            AdInfo adModel = new AdInfo();
            adModel.jsonToObject(jsonObject);
            adModel.fromUrl = url;

            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adModel);
            intent.setClass(getActivity2(), PopWindowActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The interstitial screen opens when launchActivity is true, when actionJson is null or empty,
     * or when parsing fails. It does not open when valid JSON lacks the key, since optBoolean then
     * returns false, so {"actionId":"x"} takes the direct-load branch.
     */
    @android.webkit.JavascriptInterface
    public void openInteractionDialog(final String mCodeId, final int actionType, String actionJson) {
        String actionId = "", taskId = "";
        // This default is what keeps the screen opening when parsing throws, because popup is only
        // reassigned after a successful parse.
        boolean popup = true;
        if (!AdSdkUtils.isNullOrEmpty(actionJson)) {
            try {
                JSONObject jsonObject = new JSONObject(actionJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                //是否打开插屏页面，否则直接调用接口
                popup = jsonObject.optBoolean("launchActivity");
            } catch (JSONException e) {
                //异常时也打开插屏页面
                e.printStackTrace();
            }
        }
        // The ad code, type and both ids travel as extras so AdInteractionActivity can run the
        // load itself.
        if (popup) {
            Intent intent = new Intent();
            intent.putExtra("type", actionType);
            intent.putExtra("code", mCodeId);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity2(), AdInteractionActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // The direct path builds its request from only the code and interaction type; the
            // parsed ids are not passed on.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdParams adParams = new AdParams.Builder()
                            .adCode(mCodeId)
                            .interactionType(actionType)
                            .build();

                    FullScreenAdApi api = AdSdkFacade.getRewardApi().createRewardLoader(adParams, getActivity2());

                    // A null loader just ends the request, and no failure reaches the host on this
                    // path.
                    if (api == null) {
                        return;
                    }
                    api.bindFullScreen(null, new FullScreenAdApi.FullScreenAdCallback() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Same as the three-argument form with a null tag.
     */
    @android.webkit.JavascriptInterface
    public void openWebModuleWithType(int type, String jsonString) {
        PromoNavigator.openWebViewByType(type, jsonString, null, getActivity2());
    }

    @android.webkit.JavascriptInterface
    public void openWebModuleWithType(int type, String jsonString, String tag) {
        PromoNavigator.openWebViewByType(type, jsonString, tag, getActivity2());
    }

    /**
     * The flag works as the comment below it says: true means no reload at all.
     */
    @android.webkit.JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        // Only false reaches the reloads below.
        if (enable) { //不刷新
            return;
        }
        //下拉刷新原生
        if (getActivity2() != null && getActivity2() instanceof BrowserActivity) {
            final BrowserActivity browser = (BrowserActivity) getActivity2();
            if (browser.getWebView() != null) {
                browser.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        browser.getWebView().reload();
                    }
                });
            }
        }
        // Both the browser activity's WebView and the host fragment's WebView can reload in one
        // call if both exist; each reload is posted to its view's thread.
        if (getPage() != null && getPage().getWebViewInstance() != null) {
            getPage().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    getPage().getWebViewInstance().reload();
                }
            });
        }
    }

    @android.webkit.JavascriptInterface
    public void pullVideoWithDialog(int type, String codeId) {
        if (hostRef != null && hostRef.get() != null) {
            hostRef.get().showPullVideoDialog(type, codeId);
        }
    }

    /**
     * Reports the call first, then starts the install. Progress returns to the page as a script
     * call, so callbackName "onProgress" at 42 percent loads javascript:QFQ.onProgress('42').
     */
    @android.webkit.JavascriptInterface
    public void reinstallApk(String uri, final String callbackName, String jsonData) {
        // Passing -1 makes reportEvent send an empty return value.
        reportEvent(jsonData, "reinstallApk", uri, -1);
        final boolean isBrowser = getActivity2() instanceof BrowserActivity;
        // A BrowserActivity host installs through its own activity; otherwise the activity comes
        // from the fragment that getPage returns.
        AdSdkUtils.installApk(isBrowser ? getActivity2() : getPage().getActivity(), uri, new CountdownListener() {
            @Override
            public void onCountdownTick(int currentPercent) {
                // The same branch decides which WebView receives each progress update.
                if (isBrowser) {
                    ((BrowserActivity) getActivity2()).getWebView().loadUrl("javascript:QFQ." + callbackName + "('" + currentPercent + "')");
                } else {
                    getPage().getWebViewInstance().loadUrl("javascript:QFQ." + callbackName + "('" + currentPercent + "')");
                }
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void setupWebPageConfig(String configString) {
        if (hostRef != null && hostRef.get() != null) {
            hostRef.get().setWebPageConfig(configString);
        }
    }

    @android.webkit.JavascriptInterface
    public void showLoading(String loadBarType, String loadBarTitle) {
        TipLoadView.getInstance().showTipInActivity(getActivity2(), loadBarType);
    }

    /**
     * Type 1 shows a toast, types 2 and 3 show a progress view in that state, and any other type
     * does nothing.
     */
    @android.webkit.JavascriptInterface
    public void showToastWithType(int type, String jsonString) {
        switch (type) {
            case 1:
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null.
                ToastUtils.showMessage(getActivity2(), "" + jsonString);
                break;
            // Types 2 and 3 share this branch, and the type value itself is passed as the view
            // state.
            case 2:
            case 3:
                final int state = type;
                final Activity activity = getActivity2();
                // Views must be touched on the UI thread, so attaching happens inside this
                // runnable.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        if (content == null) {
                            return;
                        }
                        // A new ProgressLoadView is attached on every call.
                        BaseLoadView loadView = new ProgressLoadView();
                        loadView.attach(content);
                        loadView.updateState(state);
                    }
                });
                break;
        }
    }

    /**
     * The second argument is used as the ad code and the third as the action JSON when
     * dispatching.
     */
    @android.webkit.JavascriptInterface
    public void showVideoAdWithType(int actionType, String jsonString, String actionId) {
            // With ad turns disabled the host gets success with both values null, so the page can
            // go on without watching an ad.
            if (!AdSdkUtils.isAdTurnEnabled()) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdSuccess(null, null);
                }
            } else {
                dispatchAdAction(actionType, jsonString, actionId);
            }
    }

    /**
     * Stops the spinner on the browser activity and on the page fragment from setPageView,
     * whichever exist, each on the UI thread.
     */
    @android.webkit.JavascriptInterface
    public void stopPullToRefresh() {
        final boolean isBrowser = (getActivity2() instanceof BrowserActivity);
        if (isBrowser) {
            final BrowserActivity ba = (BrowserActivity) getActivity2();
            ba.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ba.getSwipeRefresh() != null) {
                        ba.getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }
        // The instanceof check also fails when the weak reference has been cleared, because null
        // is never an instance.
        if (pageRef != null && pageRef.get() instanceof SdkWebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final SdkWebViewFragment qf = (SdkWebViewFragment) pageRef.get();

                    if (qf.getSwipeRefresh() != null) {
                        qf.getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Events are sent only when an ad config exists and its turn is above zero; invalid properties
     * JSON drops the event with no error.
     */
    @android.webkit.JavascriptInterface
    public void track(String eventId, String properties) {
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
            try {
                JSONObject json = new JSONObject(properties);
                AnalyticsHelper.trackEvent2(eventId, json);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Unlike track, there is no config check here, and the true flag goes to trackEventInternal;
     * any exception is swallowed.
     */
    @android.webkit.JavascriptInterface
    public void trackStrict(String eventId, String properties) {
        try {
            AnalyticsHelper.trackEventInternal(eventId, new JSONObject(properties), true);
        } catch (Exception e) {
        }
    }

    /**
     * Each call replaces the previous reference, so only the latest fragment gets its refresh
     * spinner stopped.
     */
    public void setPageView(SdkWebViewFragment mPageView) {
        this.pageRef = new WeakReference<>(mPageView);
    }

    /**
     * Returns the host only when the host itself is a SdkWebViewFragment; the fragment given to
     * setPageView is not used here.
     */
    private SdkWebViewFragment getPage() {
        if (hostRef != null) {
            if (hostRef.get() instanceof SdkWebViewFragment) {
                return (SdkWebViewFragment) hostRef.get();
            }
        }
        return null;
    }

    /**
     * status maps to the return value: negative gives "", positive gives "1" and zero gives "0",
     * so -1 gives "" and 5 gives "1". Invalid jsonData only prints a stack trace and sends
     * nothing.
     */
    public void reportEvent(String jsonData, String funcName, String paramValue, int status) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Missing keys become empty strings, so a report always carries all three ids.
            AdEventReport.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(funcName)
                    .paramValue(paramValue)
                    .returnValue(status < 0 ? "" : status > 0 ? "1" : "0")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
