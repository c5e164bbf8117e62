/*
 * Hosts a web page in an X5 web view (com.tencent.smtt) and connects its script to ad,
 * video-dialog, sharing and WeChat-binding features. onCreate reads the page URL and page config
 * from saved state or arguments, and stores the URL in MMKV. onCreateView then builds the two
 * script bridges, wires the views and web clients, applies the config, registers local broadcast
 * receivers and TaskManager callbacks, and loads the page once ad info is available. Ad and host
 * callbacks come back as javascript: URLs run in the page. The pageLoaded, resumed and
 * pageShowCount flags gate loading and onShow calls, and the pending file-chooser callbacks wait
 * for onActivityResult. onDestroy removes the receivers and callbacks.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.sdk.core.web.js.callback.JsCallbackBridge;
import ad.model.MemberInfo;
import ad.model.info.AdDetail;
import ad.model.info.AccountDetail;
import ad.model.info.InstallRequest;
import ad.model.WebPageConfig;
import ads.pulldialog.PullVideoDialogActivity;
import ads.pulldialog.PullVideoDialogTwoActivity;
import app.ads.views.RefreshWebView;
import app.ads.views.NetErrorView;
import cn.talrolor.promotion.R;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.WebJsBridge;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import loading.LoadingDrawable;

import ad.sdk.AdFacade;

import app.ad.core.AdManagerApi;
import app.ad.core.AdSdkFacade;

import app.ads.UsageAccessHelper;
import app.ads.RequestSigner;
import app.support.ToastUtils;
import app.ads.AdSdkUtils;
import app.ads.AdConstants;

import ads.bridge.SafeHandler;
import ads.bridge.AdScriptBridge;
import ads.bridge.TaskManager;

import app.ads3.ActivityHost;

import adsdk.AdSdkManager;

import app.host.AdHost;

import app.share.wechat.FlagLiveData;

/**
 * Implementing ActivityHost and AdHost lets the bridges and the ad SDK reach the activity, the web
 * view and the page-event methods below through this fragment.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class SdkWebViewFragment extends Fragment implements ActivityHost, AdHost {

    /**
     * MMKV key for the last page URL; it outlives the fragment, and getLoadUrl reads it back when
     * there is no page config.
     */
    private static final String KEY_FROM_URL = "FROM_URL";
    /**
     * Sent by openImagePicker and matched in onActivityResult; request code 17 is handled
     * separately there to replay the share info.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Loaded directly when a page config exists, and hashed into callbackKey for the TaskManager
     * entries.
     */
    private String fromUrl;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private RefreshWebView webView;
    private AdJsBridge jsBridge;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WebPageConfig pageConfig;
    private WebJsBridge webJsBridge;
    private JsCallbackBridge.DownloadReceiver downloadReceiver;
    private JsCallbackBridge.WxShareResultReceiver wxShareResultReceiver;
    private Activity activity;
    /**
     * Set true only by onReady; until then onPause/onResume are not forwarded to the web view and
     * onPageShow does not call onShow.
     */
    private boolean resumed;
    /**
     * Counts onPageShow calls so onReady can replay onShow for a page that was shown before it
     * became ready; reloadWithConfig resets it to 0.
     */
    private int pageShowCount = 0;
    /**
     * Last info given to setShareInfo, replayed when request code 17 returns.
     */
    private InstallRequest pendingShareInfo;
    private LoadingDrawable loadingDrawable;
    /**
     * Referer header captured from the page's latest intercepted request, then attached to http(s)
     * navigations in shouldOverrideUrlLoading.
     */
    private String referer;
    /**
     * Pending callback from the older openFileChooser overloads, which take a single Uri.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes a Uri array; if both are pending, this
     * one is answered first.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * MD5 hex of fromUrl, used as the TaskManager key; it stays null when fromUrl is empty.
     */
    private String callbackKey;
    private RelativeLayout toolbarRl;
    /**
     * Makes loadPage run only once, even if both the direct path and the login callback reach it;
     * reloadWithConfig clears it to allow a new load.
     */
    private boolean pageLoaded;
    private SafeHandler uiHandler;

    public SdkWebViewFragment() {
        resumed = false;
    }

    // Intentionally empty
    public static void markStep() {
    }

    /**
     * Ignores all four arguments and returns the same fixed constant.
     */
    public static long markValue(int i, float f, int i2, double d) {
        return -4123415131285276861L;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException; the stored
        // activity is used for finish, the broadcast manager and runOnUiThread.
        this.activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep();
        // Must run before onCreateView, because applyPageConfig, registerPageCallbacks and
        // loadPage read the pageConfig and fromUrl it sets.
        readArguments(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges are created before initViews, because addJsInterfaces exposes them to the
        // page there and registerReceivers hands webJsBridge to JsCallbackBridge.
        this.webJsBridge = new WebJsBridge(this);
        this.jsBridge = new AdJsBridge(this);
        this.jsBridge.setPageView(this);
        // Created before any client can fire, because setLoadingVisible and showPullVideoDialog
        // post delayed work on it.
        this.uiHandler = new SafeHandler();
        markStep();
        View view = inflateLayout(inflater);
        initViews(view);
        // Runs after initViews, because it changes toolbarRl, refreshIv and swipeRefreshLayout.
        applyPageConfig(this.pageConfig);
        // After a restore with no token, the activity is finished, but the view is still returned
        // and setup goes on.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            this.activity.finish();
        }
        registerReceivers();
        registerPageCallbacks();
        // Runs last, so the receivers, TaskManager callbacks and JS interfaces are all in place
        // before page script can run.
        checkLoginAndLoad();
        return view;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        markStep();
        return view;
    }

    private void initViews(View view) {
        this.toolbarRl = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        markStep();
        this.webView = (RefreshWebView) view.findViewById(R.id.tbsWebview);
        this.backIv = (ImageView) view.findViewById(R.id.back_iv);
        this.closeIv = (ImageView) view.findViewById(R.id.close_iv);
        this.titleTv = (TextView) view.findViewById(R.id.title_tv);
        markStep();
        this.refreshIv = (ImageView) view.findViewById(R.id.refresh_iv);
        this.loadingIv = (ImageView) view.findViewById(R.id.loadingIv);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig turns it on when the button info asks for
        // it.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        // The error view and its reload button are set as fields on the web view, so showErrorPage
        // and the reload listener can reach them.
        this.webView.errorLayout = (NetErrorView) view.findViewById(R.id.netErrorView);
        markStep();
        this.webView.errorLayout.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        // The back icon gets a listener that does nothing, so taps on it are consumed without
        // navigating.
        this.backIv.setOnClickListener(createNoopListener());
        this.closeIv.setOnClickListener(createCloseListener());
        markStep();
        this.refreshIv.setOnClickListener(createRefreshListener());
        this.webView.errorLayout.reloadButton.setOnClickListener(createReloadListener());
        setupWebViewClient();
        setupWebChromeClient();
        addJsInterfaces();
        markStep();
    }

    private View.OnClickListener createNoopListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                SdkWebViewFragment.this.activity.finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The rotate animation plays on the tapped icon while the page reloads.
                v.startAnimation(AnimationUtils.loadAnimation(SdkWebViewFragment.this.activity, R.anim.qfq_360_anim_rotate));
                SdkWebViewFragment.this.webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                SdkWebViewFragment.this.webView.reload();
            }
        };
    }

    private void setupWebViewClient() {
        // Only on SDK 25 or lower with Vivo OS is the plain Android client installed, on the
        // system WebView read by reflection; if the field lookup or cast throws, control falls
        // through to the X5 client below.
        if (AdSdkUtils.getSdkVersion() <= 25 && AdSdkUtils.isVivoOs()) {
            try {
                markStep();
                // The client goes on the wrapped system WebView, held in the field "g"
                Field field = this.webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                WebView webview = (WebView) field.get(this.webView);
                // This client has no onPageStarted, so it only hides the loader and the refresh
                // spinner when a page finishes.
                webview.setWebViewClient(new WebViewClient() {
                    @Override // android.webkit.WebViewClient
                    public void onPageFinished(WebView view, String url) {
                        SdkWebViewFragment.this.setLoadingVisible(View.GONE);
                        SdkWebViewFragment.this.swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override // android.webkit.WebViewClient
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // http and https links stay in this web view, sent with the captured
                        // referer when there is one; any other scheme goes to an external app
                        // through ACTION_VIEW.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            HashMap<String, String> header = new HashMap<>();
                            if (!TextUtils.isEmpty(SdkWebViewFragment.this.referer)) {
                                header.put("referer", SdkWebViewFragment.this.referer);
                                SdkWebViewFragment.this.webView.loadUrl(url, header);
                            } else {
                                SdkWebViewFragment.this.webView.loadUrl(url, header);
                            }
                            // Returning true means the navigation was handled here, so the web
                            // view does not load the URL itself.
                            return true;
                        }
                        Intent intentOpenUrl = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // With no activity to handle the scheme, for example an unknown app link,
                        // a toast says the app is not installed (应用未安装) and nothing opens.
                        if (intentOpenUrl.resolveActivity(SdkWebViewFragment.this.activity.getPackageManager()) == null) {
                            ToastUtils.showMessage(SdkWebViewFragment.this.activity, "应用未安装");
                        } else {
                            // NEW_TASK opens the external app in its own task, outside this
                            // activity's stack.
                            intentOpenUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            SdkWebViewFragment.this.startActivity(intentOpenUrl);
                        }
                        return true;
                    }
                });
                // Returning here keeps the X5 client below from being installed after the
                // reflected client was set.
                return;
            } catch (Exception e) {
                markStep();
            }
        }
        this.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                // Shows the loader when a load starts; setLoadingVisible also hides it on its own
                // after 5 seconds.
                SdkWebViewFragment.this.setLoadingVisible(View.VISIBLE);
                // Hides any earlier error view, so a retry that succeeds shows the content.
                SdkWebViewFragment.this.webView.errorLayout.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                SdkWebViewFragment.this.setLoadingVisible(View.GONE);
                // Stops the pull-to-refresh spinner that a swipe started.
                SdkWebViewFragment.this.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String url) {
                super.onReceivedError(view, errorCode, description, url);
                // The older error callback always shows the error page with the code and the
                // failing URL.
                SdkWebViewFragment.this.webView.showErrorPage(SdkWebViewFragment.this.activity, errorCode, url);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onReceivedError(com.tencent.smtt.sdk.WebView webview, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webview, webResourceRequest, webResourceError);
                // The newer callback shows the error page only for main-frame failures, so a
                // failed image or script leaves the page on screen.
                if (webResourceRequest.isForMainFrame()) {
                    SdkWebViewFragment.this.webView.showErrorPage(SdkWebViewFragment.this.activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            @TargetApi(21)
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override // com.tencent.smtt.sdk.WebViewClient
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Records the Referer of every request the page makes; the key match is exact, so
                // only the capitalised "Referer" header is picked up.
                if (requestHeaders.containsKey("Referer")) {
                    SdkWebViewFragment.this.referer = requestHeaders.get("Referer");
                }
                // Returns the default response, so every request goes ahead unchanged.
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(SdkWebViewFragment.this.referer)) {
                        header.put("referer", SdkWebViewFragment.this.referer);
                        // Loads through the callback's view, which is the same X5 web view held in
                        // this.webView.
                        view.loadUrl(url, header);
                    } else {
                        view.loadUrl(url, header);
                    }
                    return true;
                }
                Intent intentOpenUrl = new Intent("android.intent.action.VIEW", Uri.parse(url));
                if (intentOpenUrl.resolveActivity(SdkWebViewFragment.this.activity.getPackageManager()) == null) {
                    ToastUtils.showMessage(SdkWebViewFragment.this.activity, "应用未安装");
                } else {
                    intentOpenUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    SdkWebViewFragment.this.startActivity(intentOpenUrl);
                }
                return true;
            }
        });
    }

    private void setupWebChromeClient() {
        markStep();
        // Every file-chooser entry point stores its callback first and then opens the same image
        // picker.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // com.tencent.smtt.sdk.WebChromeClient
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override // com.tencent.smtt.sdk.WebChromeClient
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                SdkWebViewFragment.this.filePathCallback = filePathCallback;
                SdkWebViewFragment.this.openImagePicker();
                // Returning true promises the callback will be called later; onActivityResult or
                // the failure path in openImagePicker answers it exactly once.
                return true;
            }

            @Override // com.tencent.smtt.sdk.WebChromeClient
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                SdkWebViewFragment.this.uploadMessage = uploadMsg;
                SdkWebViewFragment.this.openImagePicker();
            }

            // These two overloads have no @Override; they match older web view versions by
            // signature alone.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                SdkWebViewFragment.this.uploadMessage = uploadMsg;
                SdkWebViewFragment.this.openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                SdkWebViewFragment.this.uploadMessage = uploadMsg;
                SdkWebViewFragment.this.openImagePicker();
            }
        });
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            // The picker is limited to external images, whatever accept type the page asked for.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            markStep();
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
            if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(null);
                this.uploadMessage = null;
            }
        }
    }

    private void registerReceivers() {
        // One JsCallbackBridge backs both receivers; they are inner classes, so each is created
        // through callbackBridge.new.
        JsCallbackBridge callbackBridge = new JsCallbackBridge(this.webView, this.webJsBridge);
        markStep();
        this.downloadReceiver = callbackBridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // LocalBroadcastManager delivers only broadcasts sent inside this process; both receivers
        // are removed in onDestroy.
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.downloadReceiver, downloadFilter);
        markStep();
        this.wxShareResultReceiver = callbackBridge.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.wxShareResultReceiver, wxFilter);
        markStep();
    }

    private void registerPageCallbacks() {
        // With no fromUrl, no task is registered and callbackKey stays null, so
        // unregisterCallbacks does nothing.
        if (!AdSdkUtils.isNullOrEmpty(this.fromUrl)) {
            markStep();
            this.callbackKey = RequestSigner.md5Hex(this.fromUrl);
            TaskManager.getInstance().addTask(this.callbackKey, new TaskManager.ResultCallback() {
                @Override // ads.bridge.TaskManager.ResultCallback
                public void onResult(String result) {
                    // JSONObject.quote turns both values into escaped JS string literals; for
                    // example, a result of a"b becomes "a\"b", so quotes cannot break the call.
                    SdkWebViewFragment.this.webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(result) + "," + JSONObject.quote(SdkWebViewFragment.this.fromUrl) + ")");
                }
            });
            markStep();
            // The prefix gives the background task its own key next to the dialog-result task,
            // even though both use the same URL hash.
            TaskManager.getInstance().addTask("NOTIFICATION_QFQ_IN_BACKGROUND" + this.callbackKey, new TaskManager.ResultCallback() {
                @Override // ads.bridge.TaskManager.ResultCallback
                public void onResult(String result) {
                    SdkWebViewFragment.this.webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
        markStep();
    }

    private void unregisterCallbacks() {
        // Same condition as registerPageCallbacks, so only tasks that were added are removed.
        if (this.callbackKey != null && !AdSdkUtils.isNullOrEmpty(this.fromUrl)) {
            markStep();
            TaskManager.getInstance().removeTask(this.callbackKey);
            markStep();
            TaskManager.getInstance().removeTask("NOTIFICATION_QFQ_IN_BACKGROUND" + this.callbackKey);
            markStep();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The URL and the config as JSON are saved under the same keys readArguments reads, so a
        // recreated fragment rebuilds the same page; a null config is saved as null.
        outState.putString("ext_webView_from_url", this.fromUrl);
        outState.putString("ext_webView_pageconfig", this.pageConfig == null ? null : new Gson().toJson(this.pageConfig));
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        // With no saved state, arguments must be set; a null Bundle would throw when read below.
        Bundle arguments = getArguments();
        markStep();
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            this.fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            markStep();
            pageConfigJson = arguments.getString("ext_webView_pageconfig");
            this.fromUrl = arguments.getString("ext_webView_from_url");
        }
        if (!AdSdkUtils.isNullOrEmpty(this.fromUrl)) {
            markStep();
            // The stored URL outlives the fragment; getLoadUrl later prefers it over the built-in
            // URLs.
            MMKV.defaultMMKV().encode(KEY_FROM_URL, this.fromUrl);
        }
        if (!AdSdkUtils.isNullOrEmpty(pageConfigJson)) {
            markStep();
            // If the JSON is empty, pageConfig stays null, and loadPage then loads getLoadUrl
            // instead of fromUrl.
            this.pageConfig = new Gson().fromJson(pageConfigJson, WebPageConfig.class);
        }
    }

    private void checkLoginAndLoad() {
        // With no ad info yet, loading waits for the callback; success calls loadPage, and failure
        // loads nothing.
        if (AdSdkFacade.getBannerApi().getAdInfo() == null) {
            markStep();
            AdSdkFacade.getBannerApi().setCallback(new AdManagerApi.ActionCallback() {
                @Override // app.ad.core.AdManagerApi.ActionCallback
                public void onActionSuccess(MemberInfo memberInfo, String userId) {
                    SdkWebViewFragment.this.loadPage();
                }

                @Override // app.ad.core.AdManagerApi.ActionCallback
                public void onActionFailed(String errorMsg) {
                }
            });
        } else {
            markStep();
            loadPage();
        }
    }

    private String getLoadUrl() {
        // URL order: the MMKV-stored URL first, then RELOAD_URL_TEST when sdkConfig exists and is
        // enabled, then RELOAD_URL; for example, an empty store with an enabled config gives the
        // test URL.
        String savedUrl = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);
        if (!AdSdkUtils.isNullOrEmpty(savedUrl)) {
            markStep();
            return savedUrl;
        }
        String defaultUrl = AdConstants.RELOAD_URL;
        markStep();
        return (AdSdkManager.getInstance().sdkConfig == null || !AdSdkManager.getInstance().sdkConfig.isEnabled()) ? defaultUrl : AdConstants.RELOAD_URL_TEST;
    }

    private void loadPage() {
        if (!this.pageLoaded) {
            if (this.pageConfig == null) {
                markStep();
                // With no config, the stored or built-in URL is loaded; with a config, fromUrl is
                // loaded as given.
                this.webView.loadUrl(getLoadUrl());
            } else {
                this.webView.loadUrl(this.fromUrl);
            }
            markStep();
            this.pageLoaded = true;
        }
    }

    public void applyPageConfig(WebPageConfig config) {
        if (config != null) {
            try {
                // applyStatusBar reads this.pageConfig, not the config argument; from onCreateView
                // they are the same object.
                applyStatusBar();
                markStep();
                // The cast requires the toolbar's parent to be a FrameLayout; if it throws, the
                // catch below prints it and the rest of the config is skipped.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarRl.getLayoutParams();
                // The toolbar's top margin is the notch height on cutout devices and the status
                // bar height on others.
                layoutParams.topMargin = AdFacade.hasNotchCutout(this.activity) ? AdFacade.getNotchHeight(this.activity) : AdFacade.getStatusBarHeight(this.activity);
                markStep();
                this.toolbarRl.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        markStep();
                        this.refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        this.refreshIv.setVisibility(View.GONE);
                    }
                    markStep();
                    // The refresh icon's visibility is already set before this early return, which
                    // skips only the pull-to-refresh setup.
                    if (this.swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                        markStep();
                        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
                            public void onRefresh() {
                                // A pull calls the page's pullToRefreshWeb; the spinner is cleared
                                // in onPageFinished.
                                SdkWebViewFragment.this.webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        markStep();
                        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            markStep();
        }
    }

    public void applyStatusBar() {
        if (this.pageConfig != null && this.pageConfig.getStatusbar() != null) {
            markStep();
            // Passes the status bar config's isDark flag to setStatusBarTheme for the host
            // activity.
            AdSdkUtils.setStatusBarTheme(getActivity(), true, null, this.pageConfig.getStatusbar().isDark());
        }
    }

    public void reloadWithConfig(String fromUrl, String pageConfigJson) {
        // If either value is empty, a short toast says the data is lost and cannot be reloaded
        // (数据已丢失，无法重新加载), and the current page is left alone.
        if (TextUtils.isEmpty(fromUrl) || TextUtils.isEmpty(pageConfigJson)) {
            markStep();
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", 0).show();
            return;
        }
        // The parsed config replaces the current one before the null check, so JSON that parses to
        // null leaves pageConfig null.
        this.pageConfig = new Gson().fromJson(pageConfigJson, WebPageConfig.class);
        markStep();
        if (this.pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", 0).show();
            return;
        }
        // Resets the show count, stores the new URL and clears pageLoaded, so loadPage loads
        // fromUrl again because the config is non-null.
        this.pageShowCount = 0;
        this.fromUrl = fromUrl;
        MMKV.defaultMMKV().encode(KEY_FROM_URL, this.fromUrl);
        markStep();
        this.pageLoaded = false;
        loadPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep();
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (this.uploadMessage == null && this.filePathCallback == null) {
                // A result with no pending callback, such as a second result, is ignored.
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled pick or missing data gives null.
            Uri result = (data == null || resultCode != -1) ? null : data.getData();
            if (this.filePathCallback != null) {
                // The Uri-array callback is answered first; uploadMessage is answered only when no
                // Uri-array callback is pending.
                handleFilePickResult(requestCode, resultCode, data);
            } else {
                markStep();
                if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(result);
                    this.uploadMessage = null;
                }
            }
            markStep();
        } else if (requestCode == 17) {
            // Request code 17 replays the last share info through setShareInfo.
            setShareInfo(this.pendingShareInfo);
        }
    }

    @TargetApi(21)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        Uri[] results;
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && this.filePathCallback != null) {
            markStep();
            if (resultCode == -1 && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                markStep();
                // A multi-select result fills the array from clipData, one Uri per item; when
                // dataString is present it replaces that array with one parsed Uri, so a single
                // pick of one content URI gives a one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        markStep();
                        results[i] = item.getUri();
                    }
                } else {
                    results = null;
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                results = null;
            }
            this.filePathCallback.onReceiveValue(results);
            markStep();
            // Cleared after answering, so a later result with the same request code returns early
            // in onActivityResult.
            this.filePathCallback = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markStep();
    }

    @Override
    public void onDestroy() {
        // The TaskManager callbacks are removed first; the null checks cover a fragment whose view
        // was never created, so its receivers were never registered.
        unregisterCallbacks();
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.wxShareResultReceiver);
        }
        markStep();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        markStep();
        // The web view is paused and resumed only after onReady, so it is not touched before the
        // page reports ready.
        if (this.resumed && this.webView != null) {
            this.webView.onPause();
        }
        markStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        if (this.resumed && this.webView != null) {
            this.webView.onResume();
        }
    }

    private void releaseResources() {
    }

    @Override
    public void onRewardAction() {
        // Tells the page that the reward video closed, through AdScriptBridge.
        AdScriptBridge.notifyRewardVideoClose(this.webView);
        markStep();
    }

    @Override
    public void onEvent(String eventName, int value) {
        // Builds a call to the named page function with the value as a string; for example,
        // onEvent("onScore", 5) gives javascript:onScore('5').
        final String jsCode = "javascript:" + eventName + "('" + value + "')";
        markStep();
        // The script runs on the UI thread, because the web view must be used on the main thread
        // and this callback may come from another thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SdkWebViewFragment.this.getWebViewInstance().loadUrl(jsCode);
            }
        });
    }

    @Override
    public void showPullVideoDialog(int type, String json) {
        markStep();
        // Type 1 parses an AccountDetail and opens PullVideoDialogActivity; type 2 parses an
        // AdDetail and opens PullVideoDialogTwoActivity; any other type does nothing.
        if (type == 1) {
            markStep();
            if (!AdSdkUtils.isNullOrEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    markStep();
                    final AccountDetail detail = new AccountDetail();
                    detail.jsonToObject(jsonObject);
                    markStep();
                    if (!AdSdkUtils.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", detail);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        markStep();
                        startActivity(intent);
                    }
                    // After the dialog opens, the video ad is requested adConfig.time seconds
                    // later; for example, a time of 3 posts it after 3000 ms.
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            SdkWebViewFragment.this.jsBridge.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    // If the JSON does not parse, the exception is swallowed, and neither the
                    // dialog nor the ad appears.
                    markStep();
                }
                markStep();
            }
        } else if (type == 2) {
            markStep();
            if (!AdSdkUtils.isNullOrEmpty(json)) {
                try {
                    JSONObject jsonObject2 = new JSONObject(json);
                    markStep();
                    final AdDetail detail2 = new AdDetail();
                    detail2.jsonToObject(jsonObject2);
                    markStep();
                    if (!AdSdkUtils.isNullOrEmpty(json)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("ext_pull_video_dialog_2_model", detail2);
                        intent2.setClass(getActivity(), PullVideoDialogTwoActivity.class);
                        markStep();
                        startActivity(intent2);
                    }
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            SdkWebViewFragment.this.jsBridge.showVideoAdWithType(detail2.adConfig.adType, detail2.adConfig.adCode, null);
                        }
                    }, detail2.adConfig.time * 1000);
                } catch (Exception e2) {
                    markStep();
                }
                markStep();
            }
        }
    }

    @Override
    public void setWebPageConfig(String script) {
    }

    @Override
    public void onAdFailed() {
        AdScriptBridge.notifyVideoAdError(this.webView);
        markStep();
    }

    public void setShareInfo(InstallRequest shareInfo) {
        // Stored so that a result with request code 17 can call setShareInfo again with the same
        // info.
        this.pendingShareInfo = shareInfo;
        markStep();
        // Hands the share info to UsageAccessHelper.reportAppRunning, with this fragment as host.
        UsageAccessHelper.reportAppRunning(shareInfo, this);
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        // Returns the X5 web view; onEvent runs its scripts through this getter.
        return this.webView;
    }

    @Override
    public void onAdSuccess(String eventName, String extra) {
        AdScriptBridge.notifyVideoAdClose(this.webView, eventName, extra);
        markStep();
    }

    @Override
    public Activity getActivity3() {
        // Returns the activity stored in onAttach, not getActivity().
        return this.activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return this.swipeRefreshLayout;
    }

    private void setLoadingVisible(int visibility) {
        try {
            // Showing starts the loading animation and schedules a hide after 5 seconds; hiding
            // stops the drawable.
            this.loadingIv.setVisibility(visibility);
            if (this.loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created on the first show and reused after that.
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                markStep();
                this.loadingIv.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Each show posts another 5-second hide, so the loader goes away even if no
                // page-finished callback comes.
                this.uiHandler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        SdkWebViewFragment.this.activity.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                SdkWebViewFragment.this.setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                markStep();
                // If this runs before any show, loadingDrawable is still null; the exception is
                // caught below and printed.
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markStep();
    }

    public void onPageShow() {
        // The count goes up before the check, so the check passes whenever resumed is set; before
        // onReady, the onShow call is left for onReady to replay.
        this.pageShowCount++;
        markStep();
        if (this.webView != null && this.resumed && this.pageShowCount > 0) {
            this.webView.loadUrl("javascript:onShow()");
        }
    }

    public void onPageHide() {
        if (this.webView != null) {
            // onHide is called on the QFQ object, while onShow is called as a global page
            // function.
            this.webView.loadUrl("javascript:QFQ.onHide()");
        }
        markStep();
    }

    @Override
    public void onReady() {
        // Runs only once; the first call sets resumed and replays onShow if the page was shown
        // before it was ready.
        if (!this.resumed) {
            markStep();
            this.resumed = true;
            if (this.pageShowCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        SdkWebViewFragment.this.webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
        markStep();
    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    public void addJsInterfaces() {
        // The bridges are exposed to page script under the names QFQ and QFQ2019.
        this.webView.addJavascriptInterface(this.jsBridge, "QFQ");
        this.webView.addJavascriptInterface(this.webJsBridge, "QFQ2019");
        markStep();
    }

    /**
     * The page started the WeChat binding (app.jsbridge.webview.WebJsBridge): the next bind result
     * goes to the page's afterBindWechat("1") when bound, afterBindWechat("0") when not.
     */
    public void bindWechat() {
        // Observes with this fragment as the owner and detaches on the first value, so each
        // bindWechat call delivers one bind result.
        FlagLiveData.getInstance().observeFlag(this, bound -> {
            FlagLiveData.getInstance().detach(this);
            runJavascript("afterBindWechat(\"" + (Boolean.TRUE.equals(bound) ? "1" : "0") + "\")");
        });
    }

    /**
     * Runs script in the page, with or without the "javascript:" prefix.
     */
    public void runJavascript(String script) {
        // The prefix is added only when it is missing; for example, foo() becomes
        // javascript:foo().
        final String js = script.startsWith("javascript:") ? script : "javascript:" + script;
        // The script is skipped with no error if the web view or the activity is not set yet, for
        // example before onAttach or onCreateView.
        if (this.webView != null && this.activity != null) {
            this.activity.runOnUiThread(() -> this.webView.loadUrl(js));
        }
    }
}
