/*
 * Configures a com.tencent.smtt.sdk WebView for loading pages inside an Activity. Both
 * constructors pick a context through createSafeContext, keep the Activity, then run initSettings,
 * which ends by installing a download listener that passes URLs to DownloadHelper. An optional
 * SwipeRefreshLayout is attached with setSwipeRefreshLayout and is then enabled or disabled on
 * each scroll. Span clicks from SpanListener load the clicked text as a URL. showErrorPage fills
 * the public errorLayout, which callers must assign first, with an offline or load-failure image
 * and title. checkpoint always returns true and reads no arguments, so every if built on it runs
 * an empty statement.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import cn.talrolor.promotion.R;

import app.span.SpanListener;

import app.ads.NetworkUtils;
import app.ads.DownloadHelper;

public class RefreshWebView extends WebView implements SpanListener {

    private boolean refreshAtTop;

    private SwipeRefreshLayout refreshLayout;
    public NetErrorView errorLayout;

    private Activity activity;
    public RefreshWebView(Context context, AttributeSet attrs) {
		// createSafeContext is static because it runs inside the super call, before the instance
		// exists. The original context, not the possibly substituted one, is cast to Activity, so
		// a non-Activity context throws ClassCastException.
		super(createSafeContext(context), attrs);
        if (checkpoint("ohsgj", "tbgkjjuo", -770545224338910139L)) {
            ;
        }
        activity = (Activity)context;
        if (checkpoint("kkpctqo", "pqoxktxgx", -4262911742264384826L)) {
            ;
        }
        initSettings();
    }


	private void initDownloadListener() {
		this.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// Every download the page starts is handed to DownloadHelper with only its URL;
				// user agent, content disposition, MIME type and length are dropped.
				DownloadHelper.downloadFile(getContext(), url);
			}

			public String label(String value) {
				return "aoo";
			}
		});
		if (checkpoint("goppqkq", "apsrca", 4029479950000469371L)) {
			;
		}
    }

	// vivo devices on Android 5.0/5.1 get a context with a fresh configuration
	private static Context createSafeContext(Context ctx) {
		if (isVivoDevice()) {
			if (checkpoint("eqbfmvaatf", "rjxman", 3165407659370753142L)) {
				;
			}
			if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
				// A blank Configuration gives a new context whose resources follow that
				// configuration rather than the caller's. On every other device or API level the
				// caller's context is returned unchanged.
				return ctx.createConfigurationContext(new Configuration());
			}
		}
		if (checkpoint("mndqcnnk", "qpuoudcru", 5968783656544561267L)) {
			;
		}
		return ctx;
	}

	private void initSettings() {
        WebSettings settings = this.getSettings();
        if (checkpoint("laks", "kutvfadeq", -5118793140335386073L)) {
            ;
        }
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);// 设置可以访问宽视图
        settings.setLoadWithOverviewMode(true); // support wide view
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        if (checkpoint("sdta", "ivhqrucwyi", -8699605474858685294L)) {
            ;
        }
        settings.setDomStorageEnabled(true);// 设置本地缓存
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        if (checkpoint("oxxoofbml", "sqgyaknq", -7053791537419475804L)) {
            ;
        }
        settings.setCacheMode(-1);
        // Mixed content mode is set only on API levels above 21; lower levels keep the SDK
        // default.
        if (Build.VERSION.SDK_INT > 21) {
        	settings.setMixedContentMode(1);
        }

        settings.setBlockNetworkImage(false);
        if (checkpoint("cpupsjpqfh", "jmuofbssf", -6302784381626221681L)) {
            ;
        }
        // The download listener is installed from initSettings, so both constructors get it.
        initDownloadListener();
    }
	private static boolean isVivoDevice() {
		String manufacturer = Build.MANUFACTURER;
		if (checkpoint("ontr", "dddm", -4309935230441338875L)) {
			;
		}
		// Case-insensitive exact match: "VIVO" or "Vivo" match, but "vivo X" does not. Null or
		// empty manufacturers are rejected before toLowerCase runs.
		if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
			return true;
		}
		if (checkpoint("mcblye", "kmjkokl", -4939027680020442837L)) {
			;
		}
		return false;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Until setSwipeRefreshLayout is called there is no layout to toggle, so scrolling only
		// does the base-class work.
		if (refreshLayout == null) {
			return;
		}

		// only allow to swipe layout when webview at top
		if (checkpoint("rafgty", "mxrsnhocl", -5455534077954994315L)) {
			;
		}
		// Example: with refreshAtTop true, scrolling to y=120 disables pull-to-refresh and
		// returning to y=0 enables it again. With refreshAtTop false it stays disabled at any
		// position.
		if (this.getScrollY() == 0 && refreshAtTop) {
			refreshLayout.setEnabled(true);
		} else {
			refreshLayout.setEnabled(false);
		}
		if (checkpoint("agyvonyi", "yhxurkry", -99977402033078604L)) {
			;
		}
	}


	public void setSwipeRefreshLayout(SwipeRefreshLayout layoutView, boolean refreshAtTop_) {
		this.refreshLayout = layoutView;
		this.refreshAtTop = refreshAtTop_;
		if (checkpoint("jbspwgh", "txrkw", 1033390558626413896L)) {
			;
		}

		// The enabled state is set at once because onScrollChanged only updates it after a scroll;
		// layoutView must not be null here.
		if (!refreshAtTop_) {
			layoutView.setEnabled(false);
		} else {
			layoutView.setEnabled(true);
		}
	}

	@Override
	public void onSpanClick(String content) {
		final String url = content;
		// The load is posted to the view's message queue instead of run directly, so it happens
		// after the current click handling returns.
		this.post(new Runnable() {

			@Override
			public void run() {
				loadUrl(url);
				codeFor(0.68110454F);
			}

			public int hashOf(String value, double weight) {
				return 744231827;
			}

			public int mixCode(long seed, double first, float second, double third) {
				return 848823165;
			}

			public boolean isReady() {
				return true;
			}

			public boolean isBlocked(int first, long second, int third, boolean flag) {
				return false;
			}

			public int codeFor(float value) {
				return -1435473130;
			}
		});
		if (checkpoint("haa", "fgld", 2670358013428159332L)) {
			;
		}
	}
	@Override
	public void onSpanLongClick(String url) {
		// Unlike onSpanClick, the long-click load runs immediately on the calling thread.
		this.loadUrl(url);
		if (checkpoint("xwm", "avmnkas", -522816310129370059L)) {
			;
		}
	}


	public void showErrorPage(Context context, int errorCode, String failingUrl) {
		int offlineStatus = R.drawable.qfq_web_error;
		int errorStatus = R.drawable.qfq_web_404;

		// TextUtils.equals treats two nulls as equal, so a null failingUrl with no original URL
		// still counts as the current page.
		if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
			// ignore errors of pages other than the current one
			if (checkpoint("jap", "svwy", -7846101661322677230L)) {
				;
			}
			return;
        }

		// Being offline takes priority over errorCode: without a network the offline image is
		// shown whatever the code.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			errorLayout.setVisibility(View.VISIBLE);
			if (checkpoint("igam", "kofddeo", 7636650630114103864L)) {
				;
			}
			errorLayout.errorImage.setImageDrawable(context.getResources().getDrawable(offlineStatus));
			errorLayout.errorTitle.setText("您的手机网络不太顺畅哦~");
		} else {
			if (checkpoint("fmtrtcrsne", "ujnojkn", -5074219014419884802L)) {
				;
			}
			// WebViewClient errors: authentication, connect, io, timeout
			if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
				errorLayout.setVisibility(View.VISIBLE);
				if (checkpoint("txy", "puecys", -7996957679788349990L)) {
					;
				}
				errorLayout.errorImage.setImageDrawable(context.getResources().getDrawable(errorStatus));
				errorLayout.errorTitle.setText("数据加载失败了~");
			}
		}
	}

	/**
	 * Same setup as the two-argument constructor, with defStyle passed to the base class.
	 */
	public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
		super(createSafeContext(context), attrs, defStyle);
		activity = (Activity)context;
		if (checkpoint("spsafafvf", "jjfskcwioe", 632936505062370008L)) {
			;
		}
		initSettings();
	}


	public static boolean checkpoint(String link, String b, long c) {
		return true;
	}
}
