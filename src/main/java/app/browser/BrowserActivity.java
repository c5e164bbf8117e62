/*
 * Shows a web page in a full-screen WebView whose toolbar, status bar and buttons are driven by a
 * WebPageConfig. onCreate reads the URL and the config JSON from saved state or the launch intent,
 * then picks a layout, wires the views and WebView clients, and exposes the "QFQ" and "QFQ2019"
 * JavaScript interfaces. It then registers two local broadcast receivers and two TaskManager
 * callbacks keyed by a hash of the URL, and loads the page. Host callbacks (onEvent, ad results,
 * onReady, setWebPageConfig) reach the page by loading javascript: URLs on the UI thread.
 * closeWebView does the one-time cleanup guarded by finished, and onDestroy releases the WebView
 * and the receivers. readIntentExtras must run before setContentLayout, initViews and
 * applyPageConfig, because the layout and the button state depend on pageConfig.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.sdk.core.web.js.callback.JsCallbackBridge;
import ad.model.WebViewConfig;
import ad.model.info.AdDetail;
import ad.model.info.AccountDetail;
import ad.model.info.InstallRequest;
import ad.model.WebPageConfig;
import app.popwindow.base.OrientationFixActivity;
import ads.pulldialog.PullVideoDialogActivity;
import ads.pulldialog.PullVideoDialogTwoActivity;
import app.ads.views.NetErrorView;
import app.ads.views.SimpleWebView;
import cn.talrolor.promotion.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import loading.LoadingDrawable;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.WebJsBridge;

import ad.sdk.AdFacade;

import app.ads.UsageAccessHelper;
import app.ads.RequestSigner;
import app.support.ToastUtils;
import app.ads.AdSdkUtils;
import app.ads.JsonUtils;

import ads.bridge.AdScriptBridge;
import ads.bridge.SafeHandler;
import ads.bridge.TaskManager;

import app.ads3.ActivityHost;

import adsdk.AdSdkManager;

import app.host.AdHost;

public class BrowserActivity extends OrientationFixActivity implements AdHost, ActivityHost {

    /**
     * Set to this in onCreate; the anonymous listeners read it through getContext when loading
     * animations and building error pages.
     */
    private Context context;
    private AdJsBridge jsBridge2;
    private JsCallbackBridge.DownloadReceiver downloadReceiver;
    private JsCallbackBridge.WxShareResultReceiver wxShareReceiver;
    private WebPageConfig pageConfig;
    /**
     * Page address; onCreate finishes at once when it is null or empty, and registerPopupListeners
     * hashes it into popupId.
     */
    private String url;
    private SimpleWebView webView;
    /**
     * Hex MD5 of url, used as the TaskManager key; two pages opened with the same URL produce the
     * same key.
     */
    private String popupId;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private LoadingDrawable loadingDrawable;
    /**
     * Single-Uri callback from the openFileChooser overloads; onActivityResult uses it only when
     * filePathCallback is null, then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    private ImageView loadingImage;
    /**
     * Shared by openImagePicker, onActivityResult and handleFileChooserResult, so a result is
     * matched to the picker only through this value.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;
    /**
     * Set once by onReady; after that, every onResume sends onShow() to the page again.
     */
    private boolean pageShown;
    /**
     * Last Referer header seen in shouldInterceptRequest; shouldOverrideUrlLoading attaches it to
     * the next http(s) navigation.
     */
    private String referer;
    /**
     * Last model passed to onInstallRequest; it is reported again when an activity result with
     * request code 17 arrives, and it is null if onInstallRequest was never called.
     */
    private InstallRequest pageModel;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Multi-Uri callback from onShowFileChooser; it takes precedence over uploadCallback in
     * onActivityResult and is set back to null once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Becomes true on the first closeWebView; it stops a repeat of that cleanup and tells
     * onDestroy whether the TaskManager tasks still need removing.
     */
    private boolean finished;
    private WebJsBridge qfq2019Bridge;
    /**
     * Runs the delayed work: the 5-second loading-indicator timeout and the delayed video ads from
     * showPullVideoDialog.
     */
    private SafeHandler uiHandler;

    public BrowserActivity() {
        markCheckpoint();
        pageShown = false;
        finished = false;
    }

    /**
     * Launch helper: converts a WebViewConfig into a fixed-style page with portrait orientation
     * value 1, back button only, toolbarStatus 1 and a red status bar, and passes the URL twice,
     * as the model and as ext_webView_from_url.
     */
    public static void startActivity(Activity activity, WebViewConfig config) {
        Intent intent = new Intent();
        markCheckpoint();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();

        // A blank title becomes the empty string, so the toolbar title is hidden later by
        // applyPageConfig's isNullOrEmpty check.
        WebViewConfig.Builder builder2 = builder.title(JsonUtils.isBlankText(config
                .getTitle()) ? "" : config.getTitle()).url(config.getUrl());

        recordStep(5774565296430223951L, true);
        WebViewConfig.Builder builder3 = builder2.orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false);
        markCheckpoint();

        builder3.toolbarStatus(1).statusBarColor("#ee4235");

        // Stored under ext_webView_model; readIntentExtras turns it into page-config JSON through
        // pageConfigOf when no ext_webView_pageconfig extra is present.
        intent.putExtra("ext_webView_model", builder.build());
        markCheckpoint();
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, BrowserActivity.class);

        recordStep(7206595395676375807L, true);
        activity.startActivity(intent);
    }

    /**
     * Refresh button: spins the tapped icon once with the rotate animation and reloads the current
     * page.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation operatingAnim = AnimationUtils.loadAnimation(getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);

                rotationFactor(true);
                v.startAnimation(operatingAnim);
                getWebView(BrowserActivity.this).reload();
            }

            public static float rotationFactor(boolean active) {
                return 0.7731128F;
            }

            public static int codeOf(float score) {
                return -1371276156;
            }

            public static boolean isActive() {
                return false;
            }
        };
    }

    /**
     * Reload button on the network error view; onPageStarted hides that view again once the reload
     * begins.
     */
    private View.OnClickListener createReloadErrorClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(BrowserActivity.this).reload();
                recordClick(0.444919816050921, -25614946);
            }

            public static int hashOf(long seed, double ratio) {
                return 2019069825;
            }

            public static int codeFor(float score, int delta, String tag, int level) {
                return -582508154;
            }

            public static void noOp() {
            }

            public static long recordClick(double factor, int seed) {
                return -2249513145377650420L;
            }
        };
    }

    /**
     * Fills url and pageConfig. A saved Bundle wins over the intent; within the intent, the
     * explicit string extras win over the parcelable model.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        traceLabel(6733421758997500878L, 0.01453799F, -1067333197, -1513837682);
        String configJson;
        // After process death the Bundle written by onSaveInstanceState is the only source, and
        // the intent model is not consulted.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            markCheckpoint();
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
            WebViewConfig model = getIntent().getParcelableExtra("ext_webView_model");
            if (model != null) {
                // The model fills only the values still missing. For example, an intent with just
                // ext_webView_model gets url = model.getUrl() and configJson =
                // pageConfigOf(model).
                url = url == null ? model.getUrl() : url;
                configJson = configJson == null ? pageConfigOf(model) : configJson;
            }
        }
        traceLabel(7064543092328863265L, 0.5207701F, 145811886, -1733729798);

        // A null or empty JSON leaves pageConfig null, which selects the plain layout, makes
        // applyPageConfig do nothing and makes the toolbar back button ignore taps.
        if (!AdSdkUtils.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, WebPageConfig.class);
        }
    }

    /**
     * The WebPageConfig JSON for a page started with a WebViewConfig (extra "ext_webView_model").
     */
    static String pageConfigOf(WebViewConfig model) {
        // Writes toolbar, statusbar and buttonInfo objects in the key layout that Gson then maps
        // onto WebPageConfig. A JSONException yields null, so the page opens with no config.
        try {
            return new JSONObject()
                    .put("toolbar", new JSONObject().put("title", model.getTitle()).put("toolbarStatus", model.getToolbarStatus()))
                    .put("statusbar", new JSONObject().put("statusbarColor", model.getStatusBarColor()))
                    .put("buttonInfo", new JSONObject().put("hasBack", model.isHasBack()).put("hasClose", model.isHasClose())
                            .put("hasRefresh", model.isHasRefresh()).put("hasInterceptBackBtn", model.isHasInterceptBackBtn()))
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values go into the Bundle as strings; pageConfig is re-serialised with Gson so
        // readIntentExtras can parse it back the same way as an intent extra.
        outState.putString("ext_webView_from_url", url);
        outState.putString("ext_webView_pageconfig", pageConfig == null ? null : new Gson().toJson(pageConfig));
    }

    // Static accessors used by the anonymous listeners below.
    static void exitPageFromInner1(BrowserActivity outer) {
        outer.exitWithTransition();
    }

    /**
     * Looks up views in whichever layout setContentLayout chose, so it must run after it. It also
     * installs the WebView clients and the JavaScript interfaces before any page loads.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        recordTiming(-1429855900744829263L, 616189820719364812L);
        webView = (SimpleWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig turns it on only for a page with no toolbar
        // config whose buttonInfo asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        recordStep(-25525788434263107L, true);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingImage = (ImageView) findViewById(R.id.loadingIv);
        // The error view must be assigned before its reloadButton gets a listener a few lines
        // below.
        webView.errorLayout = (NetErrorView) findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        recordTiming(3321924551647460261L, -3466424257328206325L);
        refreshButton.setOnClickListener(createReloadClickListener());
        webView.errorLayout.reloadButton
                .setOnClickListener(createReloadErrorClickListener());
        // The client keeps the loading indicator, the refresh spinner and the error view in step
        // with page loads, keeps navigation inside the WebView for http(s) links and hands other
        // schemes to the system.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView web, String url) {
                // 8 is View.GONE: the indicator hides and any pull-to-refresh spinner stops once
                // the page finishes.
                setLoadingVisibilityFromInner(BrowserActivity.this, 8);
                getSwipeRefreshLayout(BrowserActivity.this).setRefreshing(false);
                checkReady();
                super.onPageFinished(web, url);
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap favicon) {
                // 0 is View.VISIBLE: setLoadingVisibility starts the animation and schedules a
                // hide after 5000 ms in case onPageFinished is late.
                setLoadingVisibilityFromInner(BrowserActivity.this, 0);
                getWebView(BrowserActivity.this).errorLayout.setVisibility(View.GONE);
                checkReady();
                super.onPageStarted(web, url, favicon);
            }

            @Override
            public void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(web, request, error);
                stampOf();
                // Only a failure of the main document shows the error page; failed images, scripts
                // and subframes leave the page as it is.
                if (request.isForMainFrame()) {
                    getWebView(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                stampOf();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abandon any resource whose certificate fails,
                // instead of loading it.
                handler.cancel();
                stampOf();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest req) {
                req.getUrl().toString();
                stampOf();
                Map<String, String> headers = req.getRequestHeaders();
                // Each intercepted request that carries a Referer overwrites the stored one, so
                // the most recent request wins.
                if (headers.containsKey("Referer")) {
                    setReferer(BrowserActivity.this, headers.get("Referer"));
                }

                checkReady();
                // Returning the default response lets the WebView fetch the resource itself; this
                // override only observes headers.
                return super.shouldInterceptRequest(view, req);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                // Any URL not starting with "http" (which also covers "https") goes to the system
                // as ACTION_VIEW. For example "tel:123" opens a dialer if one resolves, or a short
                // toast otherwise.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        stampOf();
                        ToastUtils.showMessage(BrowserActivity.this, "应用未安装");
                    } else {
                        // The activity is started in a new task, and that task is reset if needed,
                        // so the external app does not stack on top of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    checkReady();
                    return true;
                } else {
                    stampOf();
                    // http(s) links are loaded here with an explicit header map: a "referer" entry
                    // when one was captured, an empty map otherwise. Returning true stops the
                    // WebView from loading the same URL a second time.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(BrowserActivity.this))) {
                        extraHeaders.put("referer", getReferer(BrowserActivity.this));
                        web.loadUrl(url, extraHeaders);
                    } else {
                        web.loadUrl(url, extraHeaders);
                    }

                    stampOf();
                    return true;
                }
            }

            // Older callback with no main-frame flag, so every error it reports shows the error
            // page for failingUrl.
            @Override
            public void onReceivedError(WebView web, int errorCode, String description, String failingUrl) {
                super.onReceivedError(web, errorCode, description, failingUrl);
                checkReady();
                getWebView(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), errorCode, failingUrl);
            }

            public static boolean checkReady() {
                return false;
            }

            public static long stampOf() {
                return -3700334198764161653L;
            }
        });
        markCheckpoint();
        // The file-chooser hooks all store the page's callback and open the same image picker; the
        // answer comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView web, int newProgress) {
                super.onProgressChanged(web, newProgress);
                trackProgress(0.44045854042526744, false, -4624355269660097436L, 0.10429716F);
            }

            // Returning true tells the WebView that the callback will be answered later, in
            // handleFileChooserResult or with null in openImagePicker.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(BrowserActivity.this, filePathCallback);
                openFilePickerFromInner(BrowserActivity.this);
                chooserWeight(0.6255718545868452, "dqje", true, 0.09590701766392995);
                return true;
            }

            // These overloads take the single-Uri callback, which onActivityResult answers with
            // data.getData().
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                setUploadCallback(BrowserActivity.this, uploadFile);
                chooserWeight(0.1503336969450979, "iftixs", true, 0.4685537708818852);
                openFilePickerFromInner(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadFiles, String acceptType) {
                setUploadCallback(BrowserActivity.this, uploadFiles);
                chooserWeight(0.2521142737460107, "tld", true, 0.6713685861103599);
                openFilePickerFromInner(BrowserActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> browserActivityValueCallback, String acceptType, String capturable) {
                setUploadCallback(BrowserActivity.this, browserActivityValueCallback);
                openFilePickerFromInner(BrowserActivity.this);
            }

            public static float chooserWeight(double value, String tag, boolean active, double factor) {
                return 0.7649483F;
            }

            public static int modeCode(boolean x, boolean y, String tag, String label) {
                return 1180125976;
            }

            public static void skip(boolean a) {
            }

            public static long trackProgress(double value, boolean flag, long seed, float offset) {
                return -4418587734247379233L;
            }
        });
        traceLabel(-5879336545395063893L, 0.2507729F, -1587082945, 1668182897);
        setupJsBridge();
    }

    /**
     * Run inside onCreate, so the right-slide-in and fade-out pair applies to this activity's own
     * launch.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        markCheckpoint();
    }

    /**
     * Needs webView and qfq2019Bridge, so it runs after initViews. Both receivers belong to one
     * JsCallbackBridge and are unregistered in onDestroy.
     */
    private void registerReceivers() {
        JsCallbackBridge eventBridge2 = new JsCallbackBridge(webView, qfq2019Bridge);
        traceLabel(-6777636845893563336L, 0.3494994F, 891119111, -1811698520);
        downloadReceiver = eventBridge2.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this
        // app reach the receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        markCheckpoint();
        wxShareReceiver = eventBridge2.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
        markCheckpoint();
    }

    /**
     * The first load goes out with no extra headers; only later link navigations carry the
     * captured referer.
     */
    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    public static AdJsBridge getJsBridge(BrowserActivity outer) {
        return outer.jsBridge2;
    }

    static void setLoadingVisibilityFromInner(BrowserActivity outer, int visibility) {
        outer.setLoadingVisibility(visibility);
    }

    /**
     * Takes a raw ValueCallback so the untyped openFileChooser overload can pass its callback too.
     */
    static ValueCallback setUploadCallback(BrowserActivity outer, ValueCallback value) {
        outer.uploadCallback = value;
        return value;
    }

    /**
     * Registers two TaskManager callbacks under keys derived from url; unregisterPopupListeners
     * removes both under the same keys.
     */
    private void registerPopupListeners() {
        if (!AdSdkUtils.isNullOrEmpty(url)) {
            recordStep(7200633087631446640L, true);
            popupId = RequestSigner.md5Hex(url);
            TaskManager.getInstance().addTask(popupId, new TaskManager.ResultCallback() {
                        @Override
                        public void onResult(String info) {
                            getWebView(BrowserActivity.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + info + "','" + BrowserActivity.getUrl(BrowserActivity.this) + "')");
                            tokenOf("gdthlcigjd", -74005957, 0.6872531632343525);
                        }

                        public static float scaleOf(int multiplier, double divisor) {
                            return 0.78879434F;
                        }

                        public static String tokenOf(String factor, int count, double base) {
                            return "hgvmrwy";
                        }

                        public static long timestampOf(String source) {
                            return 2547645829401857889L;
                        }
                    });
            // Second key is the fixed prefix plus popupId, and its callback calls
            // QFQ2019.onQFQInBackground() in the page.
            TaskManager.getInstance().addTask("NOTIFICATION_QFQ_IN_BACKGROUND" + popupId,
                    new TaskManager.ResultCallback() {
                        @Override
                        public void onResult(String info) {
                            getWebView(BrowserActivity.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                        }

                        public static void touchArgs(float weight, long phase, int multiplier) {
                        }

                        public static double weightOf(String factor, long offset, int multiplier) {
                            return 0.7286221425046208;
                        }
                    });
        }

        markCheckpoint();
    }

    /**
     * Toolbar back button. With no pageConfig a tap has no effect. Otherwise it walks the WebView
     * history first and only closes the page at the root.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        backCode(0.3116306255012601, 8113533351282971578L);
                        if (getWebView(BrowserActivity.this).canGoBack()) {
                            getWebView(BrowserActivity.this).goBack();
                        } else {
                            labelOf(-1289096402, true, "efw");
                            // At the history root with hasInterceptBackBtn set, the page's
                            // onBack() decides what happens and the activity stays open.
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                getWebView(BrowserActivity.this).loadUrl("javascript:onBack()");
                            } else {
                                closeWebViewFromInner(BrowserActivity.this);
                                backCode(0.1166090882569305, -948637688831035968L);
                                exitPageFromInner3(BrowserActivity.this);
                            }
                        }
                    } else {
                        // buttonInfo missing: history back, or close and exit at the root. Unlike
                        // onKeyDown, this path still navigates history without buttonInfo.
                        backCode(0.722852137899724, 6837298395743183672L);
                        if (getWebView(BrowserActivity.this).canGoBack()) {
                            getWebView(BrowserActivity.this).goBack();
                        } else {
                            closeWebViewFromInner(BrowserActivity.this);
                            labelOf(813063384, true, "wxkmsmew");
                            exitPageFromInner2(BrowserActivity.this);
                        }
                    }
                }

                backCode(0.018687098548774927, 6657865971150065351L);
            }

            public static String labelOf(int value, boolean flag, String tag) {
                return "rwqvw";
            }

            public static int backCode(double value, long seed) {
                return -626918917;
            }
        };
    }

    /**
     * Closes the page. The cleanup block runs once per instance, while finish is called on every
     * call.
     */
    private void closeWebView() {
        if (!finished) {
            recordTiming(-5863941851126988158L, 3741090242363321760L);
            finished = true;
            // Turning JavaScript off first means no further page script calls into the QFQ bridges
            // while the activity is going away.
            webView.getSettings().setJavaScriptEnabled(false);
            markCheckpoint();
            unregisterPopupListeners();
        }

        finish();
    }

    /**
     * The layout is chosen once, from the config known at onCreate; a toolbar that arrives later
     * through setWebPageConfig does not switch layouts.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            traceLabel(5164263729908822335L, 0.76472205F, 1643250112, -117681674);
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Close button: runs closeWebView and then the exit transition, skipping history navigation.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWebViewFromInner(BrowserActivity.this);
                closeTag(8378044459925530813L, 0.51250196F, "wkwklifsp");
                exitPageFromInner1(BrowserActivity.this);
            }

            public static int closeTag(long code, float weight, String label) {
                return -73484422;
            }

            public static float closeScale(int multiplier, double value, double factor, long seed) {
                return 0.22132075F;
            }
        };
    }

    static void exitPageFromInner2(BrowserActivity outer) {
        outer.exitWithTransition();
    }

    /**
     * Tells listeners that this popup page finished, then removes its two tasks. With popupId null
     * the key is "notification_popwindow_finish" + "null", since Java string concatenation renders
     * null as "null".
     */
    private void unregisterPopupListeners() {
        TaskManager.getInstance().scheduleDelivery("notification_popwindow_finish" + popupId, null);
        recordTiming(1273178423400072511L, 7716367545262848305L);
        // The tasks exist only when registerPopupListeners saw a non-empty url, so removal carries
        // the same condition.
        if (popupId != null && !AdSdkUtils.isNullOrEmpty(url)) {
            TaskManager.getInstance().removeTask(popupId);
            TaskManager.getInstance().removeTask("NOTIFICATION_QFQ_IN_BACKGROUND" + popupId);
        }
    }

    /**
     * Called from shouldInterceptRequest to store the header; returns it for the caller's
     * convenience.
     */
    static String setReferer(BrowserActivity outer, String value) {
        outer.referer = value;
        return value;
    }

    /**
     * Answers the multi-file callback. A cancelled or empty pick passes null, which the WebView
     * treats as no selection; the callback is cleared afterwards.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int arg0, int resultCode, Intent intent) {
        if (arg0 == REQUEST_CODE_PICK_IMAGE && filePathCallback != null) {
            Uri[] results = null;
            // Activity.RESULT_OK with data is the only case that produces URIs.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                recordTiming(70844488035206865L, -3872410117184659867L);
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData holds one item per selected file. For example, three picks give a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        markCheckpoint();
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the result also has a data URI, it replaces the ClipData array, so the page
                // gets exactly that one URI.
                if (dataString != null) {
                    results = new Uri[] {Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            recordTiming(6823555747723568782L, 6689485046807670223L);
            // Cleared so that a later chooser request starts with a fresh callback and this one is
            // not answered twice.
            filePathCallback = null;
        } else {
            recordTiming(8497859754831463966L, 2087957072072821173L);
        }
    }

    static SwipeRefreshLayout getSwipeRefreshLayout(BrowserActivity outer) {
        return outer.swipeRefreshLayout;
    }

    static void closeWebViewFromInner(BrowserActivity outer) {
        outer.closeWebView();
    }

    static ValueCallback setFilePathCallback(BrowserActivity outer, ValueCallback value) {
        outer.filePathCallback = value;
        return value;
    }

    /**
     * Static accessor for the anonymous clients and listeners, which read the field at call time,
     * after initViews has set it.
     */
    static SimpleWebView getWebView(BrowserActivity outer) {
        return outer.webView;
    }

    static void exitPageFromInner3(BrowserActivity outer) {
        outer.exitWithTransition();
    }

    static void openFilePickerFromInner(BrowserActivity outer) {
        outer.openImagePicker();
    }

    static WebPageConfig getPageConfig(BrowserActivity outer) {
        return outer.pageConfig;
    }

    /**
     * 0 shows the indicator and 8 hides it. Showing lazily creates and starts the animated
     * drawable and posts an automatic hide after 5000 ms.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            markCheckpoint();
            // Tested through the view rather than the argument, so the branch follows the
            // visibility the view actually took.
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                recordTiming(2742774402564482314L, 2599464326895523499L);

                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // uiHandler runs the delay, and runOnUiThread then makes sure the hide happens on
                // the main thread.
                uiHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setLoadingVisibilityFromInner(BrowserActivity.this, 8);
                                        stampNow();
                                    }

                                    public static int tagOf(float score, boolean enabled, double baseline) {
                                        return 2056261569;
                                    }

                                    public static String labelFor(boolean code) {
                                        return "tqma";
                                    }

                                    public static long stampNow() {
                                        return -824589607773686886L;
                                    }
                                });

                                pulseStep(true, -3913695623325071956L, 0.73381823F);
                            }

                            public static double ratioOf() {
                                return 0.5088709399728305;
                            }

                            public static void pulseStep(boolean enabled, long code, float value) {
                            }

                            public static boolean isReady(String label, float margin, int score) {
                                return true;
                            }

                            public static boolean isStopped() {
                                return false;
                            }

                            public static boolean isVisible(int a, float l) {
                                return true;
                            }
                        }, 5000);
            } else {
                // Hiding stops the drawable's animation; the drawable is kept for the next show.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Any failure while switching the indicator is only logged, so a missing view or
            // drawable never stops page loading.
            e.printStackTrace();
            return;
        }
        traceLabel(-4677635326516790786L, 0.35954392F, -1822268524, 1077842041);
    }

    static String getReferer(BrowserActivity outer) {
        return outer.referer;
    }

    static String getUrl(BrowserActivity outer) {
        return outer.url;
    }

    /**
     * Opens the gallery picker for images; any failure to start it answers both pending callbacks
     * with null so the page is not left waiting for a file.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            recordTiming(-6717203462267877287L, 941017141683849096L);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception ignored) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    static Context getContext(BrowserActivity outer) {
        return outer.context;
    }

    /**
     * Routes picker results to the pending file callback and replays an install request on request
     * code 17; other codes only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceLabel(4036129628069495654L, 0.87353784F, 1057192646, 545495258);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A picker result with no pending callback returns early, skipping the final
            // recordStep.
            if (uploadCallback != null || filePathCallback != null) {
                Uri result = null;
                // -1 is Activity.RESULT_OK, so a cancelled pick leaves result null.
                if (data != null && resultCode == -1) {
                    result = data.getData();
                }

                // The multi-file callback wins when both are set; handleFileChooserResult
                // re-checks the request code and reads ClipData as well.
                if (filePathCallback != null) {
                    recordStep(-7283145958008080776L, false);
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            } else {
                return;
            }
        } else if (requestCode == 17) {
            // pageModel is whatever onInstallRequest last stored, and may be null.
            onInstallRequest(pageModel);
        }

        recordStep(289764791647328516L, true);
    }

    /**
     * Reached from the BACK key only when onKeyDown hands the key to super, that is when
     * pageConfig or its buttonInfo is null; it closes without walking history.
     */
    @Override
    public void onBackPressed() {
        closeWebView();
        recordStep(-1280566775457081595L, true);
    }

    /**
     * Setup order matters: bridges before initViews exposes them, extras before layout selection,
     * views before receivers, and receivers and tasks before the first load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markCheckpoint();
        // Stored before the listeners are created so getContext never returns null to them.
        context = this;
        qfq2019Bridge = new WebJsBridge(this);
        jsBridge2 = new AdJsBridge(this);
        uiHandler = new SafeHandler();
        recordStep(-7963389978108375489L, false);
        readIntentExtras(savedInstanceState);
        // No URL means nothing to show; the early return leaves webView and the receivers null,
        // which onDestroy checks for.
        if (AdSdkUtils.isNullOrEmpty(url)) {
            finish();
            traceLabel(127126334568276069L, 0.5731703F, -1642138657, 1903669934);
            return;
        }

        applyEnterAnimation();
        traceLabel(-4693504422074437774L, 0.7450184F, -476392583, 1220896849);
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);
        recordStep(-4935327528886720450L, true);
        // A restored instance without a token from AdSdkManager is finished, but finish() returns
        // normally, so the receivers, the tasks and the page load below are still set up.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        recordStep(3715513348188359093L, true);
        registerReceivers();
        registerPopupListeners();
        loadPageUrl();
        recordStep(4260618853471669087L, true);
    }

    /**
     * Releases the WebView: it is detached from its parent before destroy, with loading stopped
     * and JavaScript off, then the receivers registered in onCreate are unregistered.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            recordStep(2449661544957766957L, true);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            traceLabel(-7339566909801710945L, 0.12909353F, 31189479, -1036905536);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            markCheckpoint();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        recordTiming(8189638343865941431L, -5022384305752273420L);
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            recordTiming(-6404353786704611347L, -8850421165617361075L);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // When the activity was destroyed without closeWebView (for example after the early finish
        // in onCreate), the TaskManager tasks are still removed here.
        if (!finished) {
            recordTiming(-287253373634180526L, -8451062858594588752L);
            unregisterPopupListeners();
        }

        super.onDestroy();
        markCheckpoint();
    }

    /**
     * With buttonInfo present, BACK is fully handled here in this order: the page's onBack() when
     * intercepting, then history back, then close and exit. Every other case goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            recordStep(-7456650566348238621L, true);
            if (pageConfig.getButtonInfo() != null) {
                // The intercept check comes first, so the page receives onBack() even when there
                // is history to go back through.
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    recordTiming(-9133056314089307168L, -2219334654578956073L);
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    markCheckpoint();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeWebView();
                    recordStep(619627723359727002L, false);
                    exitWithTransition();
                    return true;
                }
            }
        }

        // Without pageConfig or buttonInfo, super handles BACK and this ends in onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView, and after the first onReady tells the page it is visible again through
     * onShow().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            markCheckpoint();
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }

        recordStep(6635818618302044515L, false);
    }

    /**
     * Calls a page function with the call id as a string argument. For example, name "cb" and
     * callId 42 load "javascript:cb('42')".
     */
    @Override
    public void onEvent(String name, int callId) {
        String script = "javascript:" + name + "('" + callId + "')";
        recordTiming(7497759066193623754L, -9030356327188177546L);
        // Posted to the UI thread because a WebView must only be used from the main thread, while
        // this callback may arrive on another one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);

                pulseArgs(0.14036661F, 0.7376876131540132, 835672677, 0.7021683850216341);
            }

            public static void pulseArgs(float factor, double ratio, int seed, double baseline) {
            }
        });
        markCheckpoint();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Replaces the page config at runtime. Empty input is ignored, the JSON is parsed on the
     * caller's thread and the views are updated on the UI thread.
     */
    @Override
    public void setWebPageConfig(String newConfig) {
        if (AdSdkUtils.isNullOrEmpty(newConfig)) {
            return;
        }

        Gson gson = new Gson();
        markCheckpoint();
        // The runnable reads the field when it runs, so two quick calls both apply whichever
        // config was set last.
        pageConfig = gson.fromJson(newConfig, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }

            public static long seedOf(long input, boolean active) {
                return 8688847568713666030L;
            }
        });

        recordTiming(4314509759064104408L, 8033543115608380339L);
    }

    /**
     * Forwards the ad outcome to the page through AdScriptBridge; onRewardAction and onAdSuccess
     * below do the same for their events.
     */
    @Override
    public void onAdFailed() {
        AdScriptBridge.notifyVideoAdError(webView);
        traceLabel(7720420438327693998L, 0.57192904F, -1101056754, -1237519195);
    }

    @Override
    public void onRewardAction() {
        AdScriptBridge.notifyRewardVideoClose(webView);
        recordTiming(699892621093972945L, 4148572421171907180L);
    }

    /**
     * Exposes the two bridges under the names the javascript: calls here use, such as
     * QFQ.onDialogButtonClick and QFQ2019.onQFQInBackground; called from initViews, before the
     * first load.
     */
    public void setupJsBridge() {
        webView.addJavascriptInterface(jsBridge2, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
        recordTiming(-5424690706070094880L, 3502981003918120679L);
    }

    @Override
    public void onAdSuccess(String rewardInfo, String adCode) {
        AdScriptBridge.notifyVideoAdClose(webView, rewardInfo, adCode);
    }

    /**
     * Type 1 opens PullVideoDialogActivity with an AccountDetail and type 2 opens
     * PullVideoDialogTwoActivity with an AdDetail; other types do nothing. Each then asks
     * jsBridge2 for a video ad after adConfig.time seconds.
     */
    @Override
    public void showPullVideoDialog(int pullDialogType, String pullDialogModel) {
        if (pullDialogType == 1) {
            if (!AdSdkUtils.isNullOrEmpty(pullDialogModel)) {
                try {
                    markCheckpoint();
                    // A parse failure or a missing adConfig ends in the catch, which drops the
                    // delayed ad; the dialog may already have been started by then.
                    JSONObject json = new JSONObject(pullDialogModel);
                    final AccountDetail account = new AccountDetail();
                    markCheckpoint();
                    account.jsonToObject(json);
                    if (!AdSdkUtils.isNullOrEmpty(pullDialogModel)) {
                        Intent intent = new Intent();
                        traceLabel(-3688872501359450232L, 0.61579657F, -151767159, 801274323);
                        intent.putExtra("ext_pull_video_dialog_model", account);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    recordStep(-8840402011955400710L, true);
                    // The delay is adConfig.time in seconds converted to milliseconds; for
                    // example, time 3 gives 3000 ms.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(account.adConfig.adType, account.adConfig.adCode, null);

                            scoreOf(0.84366167F, 0.615654F, -7631579260748604956L, "jxftli");
                        }

                        public static boolean isAdReady(long id) {
                            return true;
                        }

                        public static float bidRatio() {
                            return 0.33111292F;
                        }

                        public static double scoreOf(
                                float a, float b, long c, String d) {
                            return 0.528708201268396;
                        }
                    }, account.adConfig.time * 1000);
                } catch (Exception e) {
                    traceLabel(3824236385899905722L, 0.35200864F, -1747799705, 1318599779);
                    return;
                }

                recordTiming(2970489895503418011L, 1932240191807272534L);
            }
        } else if (pullDialogType == 2) {
            // Same flow as type 1 with the second dialog, except that exceptions here are
            // swallowed without returning, so the trailing traceLabel still runs.
            traceLabel(2568426960444709994L, 0.07306266F, -1280967638, 570858964);
            if (!AdSdkUtils.isNullOrEmpty(pullDialogModel)) {
                try {
                    JSONObject json = new JSONObject(pullDialogModel);
                    traceLabel(-5935856465486402247L, 0.29019266F, -1522002793, 1029600322);
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(json);
                    recordStep(-712509209644792643L, true);
                    if (!AdSdkUtils.isNullOrEmpty(pullDialogModel)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", detail);
                        intent.setClass(this, PullVideoDialogTwoActivity.class);
                        markCheckpoint();
                        startActivity(intent);
                    }

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }

                        public static long seedOf() {
                            return 3400442611578614720L;
                        }

                        public static long stampOf(String label, int code, int score) {
                            return -2338017398326111204L;
                        }

                        public static void ignoreRatio(double value) {
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
        traceLabel(3824236385899905722L, 0.35200864F, -1747799705, 1318599779);
    }

    /**
     * Keeps the model so that a later activity result with request code 17 can report it again,
     * then reports it through UsageAccessHelper.
     */
    public void onInstallRequest(InstallRequest model) {
        pageModel = model;
        traceLabel(4801771887545239401L, 0.5928075F, -102601235, 612920880);
        UsageAccessHelper.reportAppRunning(model, this);
    }

    /**
     * Applies a config to the views. A toolbar config styles the toolbar and the status bar
     * together; otherwise the status bar settings place the toolbar. Any exception, for example
     * from Color.parseColor on an invalid color string, skips the remaining steps.
     */
    public void applyPageConfig(WebPageConfig config) {
        if (config != null) {
            try {
                traceLabel(-2363288754100491696L, 0.29252738F, 2094737665, -419241720);
                if (config.getToolbar() != null) {
                    // With no toolbar color the toolbar uses the qfq_colorSdkBg resource, and the
                    // status bar below falls back to "#ee4235".
                    if (AdSdkUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        traceLabel(-1166455110871879893L, 0.86606073F, -206869545, -504561578);
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!AdSdkUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        traceLabel(354829945708368323L, 0.9943821F, 476495874, 1647589560);
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    markCheckpoint();
                    if (AdSdkUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        AdSdkUtils.setStatusBarTheme(this, false, "#ee4235", false);
                    } else {
                        AdSdkUtils.setStatusBarTheme(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    // In the toolbar layout, hidden buttons become INVISIBLE so the title keeps
                    // its position, and pull-to-refresh stays off.
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            markCheckpoint();
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }

                        recordStep(877742973871608563L, true);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }

                        recordStep(-7154318392025726439L, false);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }

                        recordTiming(7213397893601774964L, 4308596192549362961L);
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    recordStep(7725610729314771413L, true);
                    // Status bar settings are read only when there is no toolbar config.
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the notch height on notched screens, or by the status bar
                        // height otherwise.
                        if (config.getStatusbar().isPenetrable()) {
                            traceLabel(1535747929855287925L, 0.9350433F, -534866823, -706730857);
                            AdSdkUtils.setStatusBarTheme(this, true, null, config.getStatusbar().isDark());
                            // The cast works only when the toolbar's parent in this layout is a
                            // FrameLayout; any other parent throws into the catch below.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();

                            int offset;
                            if (AdFacade.hasNotchCutout(this)) {
                                offset = AdFacade.getNotchHeight(this);
                            } else {
                                recordTiming(9170326815911613932L, 3072509450951497501L);
                                offset = AdFacade.getStatusBarHeight(this);
                            }

                            params.topMargin = offset;
                            toolbarLayout.setLayoutParams(params);

                            recordStep(-599909507335047630L, true);
                        } else {
                            if (!AdSdkUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                AdSdkUtils.setStatusBarTheme(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }

                            traceLabel(6419798377146014926L, 0.6250708F, -116268681, -2002023054);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Opaque status bar: the toolbar sits at the top again, undoing any
                            // earlier penetrable offset.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    recordTiming(7222617282463567510L, -4963527114060319307L);
                    // Here hidden buttons become GONE and free their space, unlike the INVISIBLE
                    // used in the toolbar branch.
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            markCheckpoint();
                            backButton.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep(9042234924164076050L, true);
                            closeButton.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            recordTiming(3010498734822762998L, -1553757627817087475L);
                            refreshButton.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh asks the page to refresh itself through
                            // QFQ.pullToRefreshWeb() instead of reloading; onPageFinished stops
                            // the spinner when a load ends.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                markCheckpoint();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView(BrowserActivity.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                        ignoreRefresh(539358142, false, 0.469556341523805);
                                    }

                                    public static void ignoreRefresh(int dummy, boolean active, double ratio) {
                                    }

                                    public static String labelRefresh(String tag, float value, int code) {
                                        return "owbkake";
                                    }
                                });
                            } else {
                                recordTiming(6274515393405386156L, -7574432579830050094L);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            recordStep(2018821450004449467L, true);
        }
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * Sends onShow() to the page the first time only; later calls see pageShown true, and onResume
     * sends the later onShow calls.
     */
    @Override
    public void onReady() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(BrowserActivity.this).loadUrl("javascript:onShow()");
                    pulseShow(0.8725496F, -7951923615211513193L);
                }

                public static int pulseShow(float factor, long code) {
                    return 2071659464;
                }

                public static long stampShow(boolean active, long decay, long seed) {
                    return 4496503198354777602L;
                }
            });
        }

        traceLabel(-874685656643669558L, 0.94499385F, -257882764, 1845319339);
    }

    public static int recordStep(long bias, boolean valid) {
        return 1759872600;
    }

    public static int markCheckpoint() {
        return 326974512;
    }

    public static double recordTiming(long x, long y) {
        return 0.9028987366413663;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    /**
     * Null because this host is an activity, not a fragment; getActivity3 and getHostActivity
     * return the activity itself.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public static String traceLabel(long a, float b, int c, int d) {
        return "tevsd";
    }
}
