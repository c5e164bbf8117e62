/*
 * Shows a single URL in an in-app web view under a toolbar whose look comes from an optional JSON
 * page config. onCreate takes the config JSON and start URL from the saved-state bundle when there
 * is one, else from the launching intent. It parses the config with Gson, applies it to the status
 * bar, toolbar and buttons, and then loads the URL. onSaveInstanceState writes both values back
 * under the same keys so a recreated activity restores them. The web view client remembers the
 * last Referer header it sees and re-sends it when it loads http(s) links itself, hands other
 * schemes to an external app, and drives the progress bar, title and error view.
 */
package app.ads.sdk.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import cn.talrolor.promotion.R;
import app.popwindow.base.OrientationFixActivity;
import ad.model.WebPageConfig;
import app.ads.views.NetErrorView;
import app.ads.views.SimpleWebView;
import app.ads.AdSdkUtils;
import app.ads.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class BrowserActivity extends OrientationFixActivity {

    private SimpleWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RelativeLayout toolbar;

    /**
     * Last Referer header value seen by shouldInterceptRequest and read by
     * shouldOverrideUrlLoading; stays null until some request carries that header.
     */
    private String referer;
    private WebPageConfig pageConfig;
    private String fromUrl;

    /**
     * Activity reference used by the anonymous listeners and clients for animations and the error
     * page.
     */
    private Context context = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setTranslucentColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String pageConfigString;
        // A non-null bundle means the activity is being recreated, so the values saved by
        // onSaveInstanceState are used instead of the intent extras; both sources use the same two
        // keys.
        if (savedInstanceState != null) {//从de序列化的bundle里面去获取
            pageConfigString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigString = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // A missing or empty config leaves pageConfig null, and applyPageConfig then changes
        // nothing, so the layout defaults stay.
        if (!AdSdkUtils.isNullOrEmpty(pageConfigString)) {
            //将接受到的配置json转换为对象
            pageConfig = new Gson().fromJson(pageConfigString, WebPageConfig.class);
        }

        applyPageConfig(pageConfig);
        // Loading starts only after initViews has installed both clients, so the first page
        // already gets progress, title, error and link handling.
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The parsed config is turned back into JSON; when none was parsed a null string is
        // stored, which leads to the null-config path again on restore.
        outState.putString("ext_webView_pageconfig", pageConfig != null ? new Gson().toJson(pageConfig) : null);
        outState.putString("ext_webView_from_url", fromUrl);
    }

    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        webView = (SimpleWebView) findViewById(R.id.tbsWebview);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // The error view comes from the activity layout and is handed to the web view, which shows
        // it through showErrorPage; its reload button just reloads the current page.
        webView.errorLayout = (NetErrorView) findViewById(R.id.netErrorView);
        webView.errorLayout.reloadButton.setOnClickListener(getReloadListener());
        refreshButton.setOnClickListener(getRefreshListener());
        backButton.setOnClickListener(getBackListener());
        closeButton.setOnClickListener(getCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Failures of subresources such as images or scripts are ignored; only a
                // main-frame failure replaces the page with the error view.
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                BrowserActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                Map<String, String> stringMap = webResourceRequest.getRequestHeaders();
                // The key lookup is exact, so only a header named exactly Referer is captured; the
                // request itself proceeds through the default handling, since interception here
                // only observes headers.
                if (stringMap.containsKey("Referer")) {
                    referer = stringMap.get("Referer");
                }

                return super.shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page start hides an earlier error view, so a reload that succeeds
                // clears it.
                BrowserActivity.this.webView.errorLayout.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                BrowserActivity.this.webView.showErrorPage(context, i, s1);
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> headers = new HashMap<>();

                    if (!TextUtils.isEmpty(referer)) {
                        headers.put("referer", referer);
                        webView.loadUrl(url, headers);
                    } else {
                        webView.loadUrl(url, headers);
                    }

                    return true;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // When no installed app handles the scheme, the link is dropped, but true is still
                // returned so the web view does not try to load it.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // NEW_TASK opens the handling app in its own task rather than on top of this
                    // browser screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page's own title replaces any title set from the config in applyPageConfig.
                titleView.setText(s);
            }
        });
    }


    private View.OnClickListener getReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }


    private View.OnClickListener getBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the web history first; the activity is finished only once no earlier
                // page remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithTransition();
                }
            }
        };
    }

    private View.OnClickListener getRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped refresh icon spins once while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener getCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes at once, whatever web history remains.
                finish();
            }
        };
    }

    /**
     * Each config section (status bar, toolbar, buttons) is optional and is applied only when
     * present. Colors go through Color.parseColor, which throws for a string it cannot read, such
     * as #12345; the catch then skips every later step, so a bad status bar color also leaves the
     * toolbar and buttons unchanged.
     */
    public void applyPageConfig(WebPageConfig pageConfig) {
        try {
            if (pageConfig != null) {//配置不为空的情况下才去进行配置的认为标题栏
                //进行对状态栏的配置操作
                if (pageConfig.getStatusbar() != null) {
                    if (!AdSdkUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setTranslucentColor(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                //配置标题栏
                if (pageConfig.getToolbar() != null) {
                    // A toolbar section with an empty color resets the toolbar to the SDK
                    // background color.
                    if (AdSdkUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    // The title is set and shown only when it is non-empty; otherwise the title
                    // view keeps its current text and visibility.
                    if (!AdSdkUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                // Without a button section all three buttons keep their layout visibility; with
                // one, INVISIBLE hides a button but keeps its space in the toolbar.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
