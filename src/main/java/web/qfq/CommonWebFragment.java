/*
 * Hosts a web page in a fragment, tracks whether the fragment is visible and adds a JavaScript
 * bridge to the page. onResume, onPause and onHiddenChanged all feed updateVisible. updateVisible
 * calls onPageShow or onPageHide through onFragmentVisible only when the visible field changes.
 * applyPageConfig decides whether pull-to-refresh applies and, if so, installs a scroll listener
 * that turns the swipe layout on and off as the page reaches or leaves its top.
 */
package web.qfq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.model.WebPageConfig;
import app.ads.views.RefreshWebView;
import app.config2.AppConfig;
import app.sdk.init.AppSdkManager;
import app.support.ScreenStatusChecker;
import app.webview.SdkWebViewFragment;

/**
 * Gives the analytics SDK a fixed page title for this fragment.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends SdkWebViewFragment {
    private static final String LOG_TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Last visibility passed to onFragmentVisible. It is public and is written both in
     * updateVisible and in onFragmentVisible.
     */
    public boolean visible;

    /**
     * Ignores repeated states. For example, after onResume has set true, a later
     * onHiddenChanged(false) finds no change and does not call onPageShow again.
     */
    private void updateVisible(boolean hintFragmentVisible) {
        if (visible != hintFragmentVisible) {
            trackPageVisible(false, 0.12502130749108553, -1002911375, "bkpm");
            visible = hintFragmentVisible;
            onFragmentVisible(hintFragmentVisible);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        trackPageVisible(true, 0.8663382966600436, 423336181, "pvsdik");
        View root = super.onCreateView(inflater, container, savedInstanceState);
        AppConfig config = AppSdkManager.getInstance().getSdkConfig();
        // Mixed content is allowed only when the SDK config exists and is verbose; otherwise the
        // web view keeps its default mode.
        if (config != null && config.isVerbose()) {
            logPageAction(false, "ymfubesdio");
            getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Fixes the text zoom at 100 percent for every page.
        getWebViewInstance().getSettings().setTextZoom(100);
        ScreenStatusChecker.hideView(getWebViewInstance());
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "[" + getTag() + "]onCreate";
        logPageAction(false, "xcya");
    }

    /**
     * Public, so code outside the lifecycle can call it directly. It writes visible itself, so
     * later updateVisible calls compare against this value.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        logPageAction(true, "nnvh");
        if (visible) {
            onPageShow();
        } else {
            onPageHide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        checkSwipe(false, 0.7967156F, "ics", 0.3108853F);
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(WebPageConfig config) {
        super.applyPageConfig(config);
        logPageAction(false, "ptpyt");
        // Pull-to-refresh defaults to on: with no config or no button info the result is true.
        // Only button info whose hasPullToRefresh is false turns it off.
        boolean enableRefresh = config != null && config.getButtonInfo() != null
                ? config.getButtonInfo().hasPullToRefresh()
                : true;
        // The scroll listener is installed only when a swipe layout exists, which is why
        // onScrollChanged can call getSwipeRefresh without a null check.
        if (getSwipeRefresh() != null && enableRefresh) {
            // canScrollVertically(-1) is true while the page can still scroll up, meaning it is
            // not at its top; in that case refresh starts off.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            checkSwipe(true, 0.7269912F, "kgo", 0.4917351F);
            getWebViewInstance().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        checkSwipe(false, 0.72591823F, "uqyya", 0.1781258F);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        enableRefresh(false, false);
        // Page scripts reach the bridge under the name DRQFQ, and the bridge is built with this
        // fragment.
        getWebViewInstance().addJavascriptInterface(new app.jsbridge.webview.WebJsBridge(this), "DRQFQ");
    }

    @Override
    public void onResume() {
        super.onResume();
        logPageState(0.6326945322359151, true, false);
        // Resume and pause map directly to visible and not visible, while onHiddenChanged passes
        // the inverse of hidden.
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        logPageState(0.7324046432423532, true, true);
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
        logPageAction(false, "mhcopmunt");
    }

    // Pull-to-refresh is only enabled while the web view is scrolled to the top
    private void onScrollChanged(View v, int scrollX, int scrollY,
                                 int oldScrollX, int oldScrollY) {
        boolean canScroll = getWebViewInstance().canScrollVertically(-1);
        logPageState(0.10096546265075101, false, false);
        // Each branch changes the layout only when the enabled state differs from the wanted one,
        // so repeated scroll events at the same position do nothing.
        if (canScroll) {
            if (getSwipeRefresh().isEnabled()) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            logPageAction(false, "xfdfq");
            if (!getSwipeRefresh().isEnabled()) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }

    /**
     * Always returns true, whatever its arguments.
     */
    public static boolean checkSwipe(boolean enable, float gestureThreshold, String direction,
                                     float swipeVelocity) {
        return true;
    }

    public static long trackPageVisible(boolean logVisible, double ratio, int seed,
                                        String page) {
        return 1582834153126025018L;
    }

    public static void logPageState(double value, boolean resumed, boolean paused) {

    }

    public static float logPageAction(boolean cancel, String value) {
        return 0.8112286F;
    }

    /**
     * Always returns false, and addJsInterfaces discards the result.
     */
    public static boolean enableRefresh(boolean status, boolean strict) {
        return false;
    }
}
