/*
 * Shows one web page inside the ad SDK. It reads a URL and an optional JSON page config from saved
 * state or from the launching intent. It then styles the toolbar and status bar from that config
 * and loads the page in a WebView that exposes two JavaScript bridges. The page calls back through
 * the AdHost/ActivityHost methods (config updates, ad results, pull-video dialogs, events), and
 * the activity answers by running javascript: URLs. onCreate must read the extras before choosing
 * the layout and building views, because both depend on pageConfig. The popup tasks registered
 * from the URL are removed either by closeWebView or by onDestroy, and the shared closed flag
 * keeps that from happening twice.
 */
package app.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cn.talrolor.promotion.R;
import app.sdk.core.web.js.callback.JsCallbackBridge;
import app.ads.views.RefreshWebView;

import ad.model.WebPageConfig;
import ad.model.WebViewConfig;
import ad.model.info.AccountDetail;
import ad.model.info.AdDetail;
import ad.model.info.InstallRequest;

import ad.sdk.AdFacade;

import ads.bridge.AdScriptBridge;
import ads.bridge.SafeHandler;
import ads.bridge.TaskManager;

import ads.pulldialog.PullVideoDialogActivity;
import ads.pulldialog.PullVideoDialogTwoActivity;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.WebJsBridge;

import app.ads.AdSdkUtils;
import app.ads.JsonUtils;
import app.ads.RequestSigner;
import app.support.ToastUtils;
import app.ads.UsageAccessHelper;

import app.ads3.ActivityHost;

import app.popwindow.base.OrientationFixActivity;

import adsdk.AdSdkManager;

import loading.LoadingDrawable;

import app.host.AdHost;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebViewActivity extends OrientationFixActivity implements AdHost, ActivityHost {
    /**
     * Request code passed to startActivityForResult by requestPickImage; onActivityResult and
     * handleFileChooserResult act only on results that carry it.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;

    private RefreshWebView webView;

    private TextView titleText;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private RelativeLayout toolbarRl;
    private LoadingDrawable loadingDrawable;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Pending callback from the openFileChooser variants; it is set just before the picker opens
     * and cleared once it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; onActivityResult answers it in preference to
     * uploadMessage when both are set.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    private WebJsBridge webJsBridge;
    private AdJsBridge jsBridge;
    private Context context;
    private JsCallbackBridge.DownloadReceiver downloadReceiver;
    private JsCallbackBridge.WxShareResultReceiver wxShareReceiver;
    private SafeHandler handler;
    private WebPageConfig pageConfig;
    /**
     * Page to load and the source of the popup task key; onCreate finishes at once if this ends up
     * null or empty.
     */
    private String fromUrl;
    /**
     * Hash of fromUrl set by registerPopupCallbacks; it stays null when fromUrl is empty, and
     * cancelPopupTask then skips task removal.
     */
    private String popupId;
    /**
     * Set on the first onReady; from then on each onResume calls the page's onShow().
     */
    private boolean pageShown = false;
    /**
     * Latest Referer header seen in intercepted requests; shouldOverrideUrlLoading forwards it
     * when following links.
     */
    private String referer;
    /**
     * Makes closeWebView's cleanup run once and tells onDestroy whether cancelPopupTask has
     * already run.
     */
    private boolean closed = false;
    /**
     * Last request given to checkUsageAccess, kept so a result with request code 17 can run the
     * check again.
     */
    private InstallRequest installRequest;

    public WebViewActivity() {
    }

    /**
     * Copies only the caller's title (a blank title becomes "") and URL into a fixed-style model.
     * The URL is also passed as the from-URL extra, which readIntentExtras prefers. No page-config
     * extra is sent, so readIntentExtras builds one from the model with
     * BrowserActivity.pageConfigOf.
     */
    public static void startActivity(Activity activity, WebViewConfig config) {
        Intent intent = new Intent();
        WebViewConfig model = new WebViewConfig.Builder()
                .title(JsonUtils.isBlankText(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235")
                .build();
        intent.putExtra("ext_webView_model", model);
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private void cancelPopupTask() {
        // The finish notice is delivered on every call, but the two tasks are removed only when
        // popupId and fromUrl are set, the same condition under which registerPopupCallbacks added
        // them.
        TaskManager.getInstance().scheduleDelivery("notification_popwindow_finish" + popupId, null);
        if (popupId != null) {
            if (!AdSdkUtils.isNullOrEmpty(fromUrl)) {
                TaskManager.getInstance().removeTask(popupId);
                TaskManager.getInstance().removeTask("NOTIFICATION_QFQ_IN_BACKGROUND" + popupId);
            }
        }
    }

    private void loadPage() {
        // Runs last in onCreate, after the bridges, receivers and popup callbacks are in place, so
        // the page never runs before its hooks exist.
        webView.loadUrl(fromUrl);
    }

    /**
     * Must run after setContentView: it binds the views, wires the buttons, installs both WebView
     * clients and finally adds the JS interfaces.
     */
    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // errorLayout has to be assigned here before its reloadButton gets a listener below.
        webView.errorLayout = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorLayout.reloadButton.setOnClickListener(createRetryClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Also stops the swipe indicator, because the pull-to-refresh handler only calls
                // into the page and never stops the indicator itself.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                setLoadingVisibility(View.VISIBLE);
                // Hides any error view left by an earlier failed load, so that a retry or reload
                // shows the new page.
                WebViewActivity.this.webView.errorLayout.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(final WebView webView, WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures replace the page with the error view; failed
                // subresources such as images are ignored.
                if (webResourceRequest.isForMainFrame()) {
                    WebViewActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(final WebView webView, WebResourceRequest request, final WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // The field is overwritten only when a request carries a Referer, so an earlier
                // value persists across requests without one.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Non-web schemes, for example a custom app scheme, go to the system through
                // ACTION_VIEW, with a toast when no activity resolves. Returning true keeps the
                // WebView from trying to load them.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils.showMessage(WebViewActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Web links are loaded manually so that the stored referer can be attached
                    // under the key "referer"; without one an empty header map is passed.
                    // Returning true stops the WebView from also loading the URL itself.
                    Map<String, String> headersParam = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        headersParam.put("referer", referer);
                        webView.loadUrl(url, headersParam);
                    } else {
                        webView.loadUrl(url, headersParam);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(final WebView webView, final int i, final String s, final String s1) {
                super.onReceivedError(webView, i, s, s1);
                WebViewActivity.this.webView.showErrorPage(context, i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView webView, final int n) {
                super.onProgressChanged(webView, n);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the activity will answer the callback,
                // which happens later in onActivityResult.
                uploadMessageArray = valueCallback;
                requestPickImage();
                return true;
            }

            @Override
            public void openFileChooser(final ValueCallback<Uri> valueCallback, final String s, final String s1) {
                uploadMessage = valueCallback;
                requestPickImage();
            }

            public void openFileChooser(final ValueCallback valueCallback, final String s) {
                uploadMessage = valueCallback;
                requestPickImage();
            }

            public void openFileChooser(final ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                requestPickImage();
            }
        });

        setupJsInterfaces();
    }

    private void setContentLayout() {
        // The layout is chosen by whether pageConfig has a toolbar section, so readIntentExtras
        // must already have run.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        outState.putString("ext_webView_pageconfig", pageConfig == null ? null : new Gson().toJson(pageConfig));
    }

    /**
     * Saved state wins over the intent. Inside the intent, explicit extras win and the parcelable
     * model only fills gaps. For example, startActivity supplies a from-URL but no page config, so
     * the URL comes from the extra and the config from pageConfigOf(model). pageConfig stays null
     * when the JSON is empty.
     */
    private void readIntentExtras(@Nullable Bundle savedInstState) {
        String pageConfigJson;
        if (savedInstState != null) {
            pageConfigJson = savedInstState.getString("ext_webView_pageconfig");
            fromUrl = savedInstState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
            WebViewConfig model = getIntent().getParcelableExtra("ext_webView_model");
            if (model != null) {
                fromUrl = fromUrl == null ? model.getUrl() : fromUrl;
                pageConfigJson = pageConfigJson == null ? BrowserActivity.pageConfigOf(model) : pageConfigJson;
            }
        }
        if (!AdSdkUtils.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, WebPageConfig.class);
        }
    }

    private void registerReceivers() {
        // Both receivers share one JsCallbackBridge built on webView and webJsBridge, so this must
        // run after initViews. They are unregistered in onDestroy.
        JsCallbackBridge jsCallbackBridge = new JsCallbackBridge(webView, webJsBridge);

        downloadReceiver = jsCallbackBridge.new DownloadReceiver();
        IntentFilter downLoadfilter = new IntentFilter();
        downLoadfilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downLoadfilter);

        wxShareReceiver = jsCallbackBridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private void overrideTransitionAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * If launching the picker throws, for example when no app handles ACTION_PICK, any pending
     * callbacks get null and are cleared, so the page is not left waiting.
     */
    private void requestPickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    private View.OnClickListener createBackClickListener() {
        // Does nothing when pageConfig is null. Otherwise it goes back in history first. At the
        // first page, a page with the intercept flag gets javascript onBack() to decide for
        // itself; in every other case the activity closes with the exit transition.
        return (final View view) -> {
            if (pageConfig != null) {
                if (pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closeWebView();
                            exitWithTransition();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeWebView();
                        exitWithTransition();
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return (final View view) -> {
            closeWebView();
            exitWithTransition();
        };
    }

    /**
     * Escapes backslashes before single quotes so the value can sit inside a single-quoted JS
     * literal: it's becomes it\'s. The reverse order would double the backslash added for the
     * quote. A null value becomes "null" through String.valueOf.
     */
    private static String escapeJs(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    private void registerPopupCallbacks() {
        if (!AdSdkUtils.isNullOrEmpty(fromUrl)) {
            // One callback passes a dialog-button result s, together with the page URL, to
            // QFQ.onDialogButtonClick; the other notifies QFQ2019.onQFQInBackground. Both are
            // keyed on the URL hash and removed by cancelPopupTask.
            popupId = RequestSigner.md5Hex(fromUrl);
            TaskManager.getInstance().addTask(popupId, new TaskManager.ResultCallback() {
                @Override
                public void onResult(final String s) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + escapeJs(s) + "','" + escapeJs(fromUrl) + "')");
                }
            });
            TaskManager.getInstance().addTask("NOTIFICATION_QFQ_IN_BACKGROUND" + popupId, new TaskManager.ResultCallback() {
                @Override
                public void onResult(final String s) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private View.OnClickListener createRetryClickListener() {
        return (final View view) -> {
            webView.reload();
        };
    }

    private void setLoadingVisibility(final int n) {
        // Any exception here is printed and swallowed, so a view or drawable problem never breaks
        // page loading.
        try {
            loadingIv.setVisibility(n);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created once, lazily, and reused on every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // 5 秒后自动隐藏加载动画
                handler.postDelayed(() -> runOnUiThread(() -> setLoadingVisibility(View.GONE)), 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call disables JavaScript and cancels popup tasks; later calls only call finish
     * again.
     */
    private void closeWebView() {
        if (!closed) {
            closed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cancelPopupTask();
        }
        finish();
    }

    private View.OnClickListener createRefreshClickListener() {
        return (final View view) -> {
            // Spins the refresh icon as visual feedback while the page reloads.
            Animation animRotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
            view.startAnimation(animRotate);
            webView.reload();
        };
    }

    @TargetApi(21)
    private void handleFileChooserResult(final int n, final int n2, final Intent intent) {
        if (n == REQUEST_PICK_IMAGE && uploadMessageArray != null) {
            Uri[] results = null;
            if (n2 == -1 && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            uploadMessageArray.onReceiveValue(results);
            uploadMessageArray = null;
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == REQUEST_PICK_IMAGE) {
            if (uploadMessage != null || uploadMessageArray != null) {
                // The single-Uri callback gets the picked data only on RESULT_OK; otherwise it
                // gets null.
                Uri uri = intent != null && n2 == -1 ? intent.getData() : null;

                if (uploadMessageArray != null) {
                    handleFileChooserResult(n, n2, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri);
                    uploadMessage = null;
                }
            }
        } else if (n == 17) {
            // Request code 17 runs the usage check again with the request that checkUsageAccess
            // stored.
            checkUsageAccess(installRequest);
        }
    }

    @Override
    public void onBackPressed() {
        closeWebView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstState) {
        super.onCreate(savedInstState);
        context = this;
        webJsBridge = new WebJsBridge(this);
        jsBridge = new AdJsBridge(this);
        handler = new SafeHandler();
        readIntentExtras(savedInstState);
        if (AdSdkUtils.isNullOrEmpty(fromUrl)) {
            finish();
            return;
        }
        overrideTransitionAnimation();
        setContentLayout();
        initViews();
        applyToolbarConfig(pageConfig);
        if (savedInstState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        registerPopupCallbacks();
        loadPage();
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before stopping and destroying it. Popup tasks are
        // cancelled here only if closeWebView has not already done it.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!closed) {
            cancelPopupTask();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (n == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if (n == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (n == KeyEvent.KEYCODE_BACK) {
                    closeWebView();
                    exitWithTransition();
                    return true;
                }
            }
        }
        return super.onKeyDown(n, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Only after the page has reported ready through onReady does each resume call the
            // page's onShow().
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * With a toolbar section, the toolbar colour comes from the config or a default resource, and
     * the status bar matches that colour or falls back to "#ee4235". Hidden buttons become
     * INVISIBLE, keeping their space, and pull-to-refresh stays off. Exceptions, such as a colour
     * string that Color.parseColor rejects, are printed, and the remaining settings are then
     * skipped.
     */
    public void applyToolbarConfig(final WebPageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (AdSdkUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!AdSdkUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleText.setText(config.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setVisibility(View.GONE);
                    }

                    if (AdSdkUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        AdSdkUtils.setStatusBarTheme(this, false, "#ee4235", false);
                    } else {
                        AdSdkUtils.setStatusBarTheme(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    // Without a toolbar section, an immersive status bar is transparent and the
                    // toolbar moves down by the notch height or the status bar height. A
                    // non-immersive one may get a colour and keeps a zero top margin.
                    if (config.getStatusbar() != null) {
                        // 沉浸式：状态栏透明，页面顶部紧邻手机顶部
                        // 非沉浸式：需要设置颜色
                        if (config.getStatusbar().isPenetrable()) {
                            AdSdkUtils.setStatusBarTheme(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            params.topMargin = AdFacade.hasNotchCutout(this) ? AdFacade.getNotchHeight(this) : AdFacade.getStatusBarHeight(this);
                            toolbarRl.setLayoutParams(params);
                        } else {
                            if (!AdSdkUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                AdSdkUtils.setStatusBarTheme(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            params.topMargin = 0;
                            toolbarRl.setLayoutParams(params);
                        }
                    }
                    // In this mode hidden buttons become GONE, giving their space to the other
                    // views.
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // When enabled, a pull calls QFQ.pullToRefreshWeb() in the page, and
                            // the indicator stops on the next onPageFinished.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onEvent(final String s, final int n) {
        // Builds a call that passes n as a quoted string: s = "onCoin" and n = 5 give
        // javascript:onCoin('5'). The load is posted to the UI thread.
        final String script = "javascript:" + s + "('" + n + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void setWebPageConfig(final String json) {
        // An empty JSON string keeps the current config. A new config also changes how the back
        // button and back key behave, because they read pageConfig.
        if (AdSdkUtils.isNullOrEmpty(json)) {
            return;
        }
        pageConfig = new Gson().fromJson(json, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(pageConfig);
            }
        });
    }

    public void setupJsInterfaces() {
        // The page and this class's javascript: calls use these two names, QFQ and QFQ2019.
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(webJsBridge, "QFQ2019");
    }

    @Override
    public void onAdFailed() {
        AdScriptBridge.notifyVideoAdError(webView);
    }

    @Override
    public void onRewardAction() {
        AdScriptBridge.notifyRewardVideoClose(webView);
    }

    @Override
    public void onAdSuccess(final String s, final String s2) {
        AdScriptBridge.notifyVideoAdClose(webView, s, s2);
    }

    @Override
    public void showPullVideoDialog(final int n, final String s) {
        if (n == 1) {
            if (!AdSdkUtils.isNullOrEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    AccountDetail accountDetail = new AccountDetail();
                    accountDetail.jsonToObject(jsonObject);
                    if (!AdSdkUtils.isNullOrEmpty(s)) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("ext_pull_video_dialog_model", accountDetail);
                        intent1.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent1);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(accountDetail.adConfig.adType, accountDetail.adConfig.adCode, null);
                        }
                    }, accountDetail.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (n == 2) {
            if (!AdSdkUtils.isNullOrEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);
                    if (!AdSdkUtils.isNullOrEmpty(s)) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("ext_pull_video_dialog_2_model", adDetail);
                        intent1.setClass(this, PullVideoDialogTwoActivity.class);
                        startActivity(intent1);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }

        }
    }

    @Override
    public Activity getHostActivity() {
        return WebViewActivity.this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void checkUsageAccess(InstallRequest installRequest) {
        // Keeps the request so onActivityResult can repeat the check for request code 17.
        this.installRequest = installRequest;
        UsageAccessHelper.reportAppRunning(installRequest, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Hosted directly by this activity, so no fragment is available.
        return null;
    }

    @Override
    public void onReady() {
        // Only the first onReady sets the flag and calls onShow(); later calls are ignored, and
        // onResume handles every later showing.
        if (!this.pageShown) {
            this.pageShown = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

}
