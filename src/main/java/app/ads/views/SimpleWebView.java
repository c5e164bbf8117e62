/*
 * Sets up an android.webkit WebView the same way RefreshWebView sets up its SDK view. The
 * constructors choose a context via createSafeContext, keep the Activity and call initWebSettings,
 * which ends by installing a download listener that forwards URLs to DownloadHelper.
 * setSwipeRefreshLayout attaches an optional SwipeRefreshLayout, which onScrollChanged then
 * enables only at the top. Span clicks load the clicked text as a URL. showErrorPage writes an
 * offline or load-failure state into errorLayout, which must be assigned before it is called.
 * probe, probeScale and probeCount return fixed values, read none of their arguments and change no
 * state.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talrolor.promotion.R;

import app.span.SpanListener;

import app.ads.NetworkUtils;
import app.ads.DownloadHelper;

public class SimpleWebView extends WebView implements SpanListener {

    private boolean refreshAtTop;

    private SwipeRefreshLayout refreshLayout;
    public NetErrorView errorLayout;

    private Activity activity;


    public SimpleWebView(Context context, AttributeSet attrs) {
        // createSafeContext must be static because it runs inside the super call. The cast uses
        // the original context, so passing anything but an Activity throws ClassCastException.
        super(createSafeContext(context), attrs);

        activity = (Activity)context;

        initWebSettings();
    }


	private void initDownloadListener() {

		setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// Only the URL reaches DownloadHelper and the other download details are dropped;
				// mix returns a constant.
				DownloadHelper.downloadFile(getContext(), url);
				mix(-2504085109140323652L, -6994221098714374728L, 2716409348662699441L);
			}

            public static int mix(long first, long second, long third) {
                return -1852242295;
            }

        });


        probe(-42073042, 0.8844061F, "bls", 0.84780043F);

    }

	// vivo devices on Android 5.0/5.1 get a context with a fresh configuration
	private static Context createSafeContext(Context ctx) {
		if (isVivoDevice()) {
            probeScale(847491669645122006L);

			if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
				// ctx is reassigned rather than returned early, so both paths leave through the
				// single return. Only vivo devices on API 21 or 22 get the blank-Configuration
				// context.
				ctx = ctx.createConfigurationContext(new Configuration());
			}
		}
		return ctx;
	}
	private static boolean isVivoDevice() {
		String manufacturer = Build.MANUFACTURER;
        probe(-1097753212, 0.73185605F, "wegpmnyd", 0.02123028F);

		// Exact match after lowercasing: "Vivo" matches, "vivo X" does not. The null and length
		// checks keep toLowerCase from running on a missing manufacturer.
		if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
			return true;
		}
        probeScale(5595488968094434810L);
		return false;
	}
    

	private void initWebSettings() {
        WebSettings settings = this.getSettings();
        probe(1671749815, 0.9149188F, "iqnu", 0.2573896F);


        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);// 设置可以访问宽视图
        settings.setLoadWithOverviewMode(true); // support wide view
        settings.setAllowFileAccess(true);//设置可以访问文件
        probeCount();

        settings.setLoadsImagesAutomatically(true);//支持自动加载图片

        settings.setDomStorageEnabled(true);// 设置本地缓存

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        probeScale(9075821248067442478L);

        settings.setDisplayZoomControls(false);
        // LOAD_DEFAULT uses cached data under the usual HTTP cache rules. Mixed content is set to
        // never be allowed, but only on API levels above 21.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        if (Build.VERSION.SDK_INT > 21) {
        	settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        probeCount();

        settings.setBlockNetworkImage(false);
        // Installing the download listener here keeps it in the shared setup path used by both
        // constructors.
        initDownloadListener();

        probeCount();

    }


	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
        probe(-247412643, 0.6855713F, "wogsln", 0.6339164F);

		// Before setSwipeRefreshLayout runs, refreshLayout is null and scrolling does nothing
		// further.
		if (refreshLayout == null) {
			return;
		}

		// only allow to swipe layout when webview at top
		if (this.getScrollY() == 0 && refreshAtTop) {
			refreshLayout.setEnabled(true);
		} else {
            probe(434039299, 0.5190221F, "yqdxtjk", 0.39070052F);

			refreshLayout.setEnabled(false);
		}
	}


	public void setSwipeRefreshLayout(SwipeRefreshLayout layoutView, boolean refreshAtTop_) {
		this.refreshLayout = layoutView;
		this.refreshAtTop = refreshAtTop_;

		// The state is set immediately because onScrollChanged only adjusts it after the next
		// scroll; a null layoutView throws here.
		if (!refreshAtTop_) {
            probe(-545597494, 0.38183504F, "fpditst", 0.9520121F);

			layoutView.setEnabled(false);
		} else {
			layoutView.setEnabled(true);
		}

        probeScale(-4624463509588074515L);

	}

	@Override
	public void onSpanClick(String content) {
		final String url = content;
		// Posting defers loadUrl to the view's message queue, so it runs after the current click
		// dispatch; the long-click path loads straight away.
		this.post(new Runnable() {

			@Override
			public void run() {
				loadUrl(url);
			}

            public static void pulse(int first, int second, float value) {
            }

            public static int flagValue(boolean flag) {
                return 1688343350;
            }

            public static long stamp(int first, long second, float third, double fourth) {
                return -8383665680471570655L;
            }

            public static double weightOf(String value) {
                return 0.1712080635417884;
            }

            public static void settle(float value, boolean flag) {
            }

        });
        probeCount();
	}
	@Override
	public void onSpanLongClick(String url) {
		this.loadUrl(url);
	}


	public void showErrorPage(Context context, int errorCode, String failingUrl) {
		int offlineStatus = R.drawable.qfq_web_error;
		int errorStatus = R.drawable.qfq_web_404;

		// Null-safe comparison: a null failingUrl matches when getOriginalUrl is also null.
		if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
			// ignore errors of pages other than the current one
            probeScale(5687700874766709550L);

			return;
        }

		// The offline branch returns on its own, so the final probe call is reached only when
		// online. Without a network the offline image wins over any errorCode.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			errorLayout.setVisibility(View.VISIBLE);
            probe(-519100831, 0.6634392F, "hrokeao", 0.10749614F);

			errorLayout.errorImage.setImageDrawable(context.getResources().getDrawable(offlineStatus));
			errorLayout.errorTitle.setText("您的手机网络不太顺畅哦~");
			return;
		} else {
            probe(-776093491, 0.5041479F, "gnfwxpu", 0.926968F);

			// WebViewClient errors: authentication, connect, io, timeout
			if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
				errorLayout.setVisibility(View.VISIBLE);
                probeScale(-2690573071052036812L);

				errorLayout.errorImage.setImageDrawable(context.getResources().getDrawable(errorStatus));
				errorLayout.errorTitle.setText("数据加载失败了~");
			}
		}
        probe(1005953376, 0.4311291F, "gfg", 0.96594805F);
	}

    public static long probeCount() {
        return -5871383986074520428L;
    }
    public static float probeScale(long in) {
        return 0.6602618F;
    }
    public static long probe(int first, float second, String label, float third) {
        return -8963013862280454598L;
    }

	/**
	 * Same setup as the two-argument constructor, passing defStyle to WebView.
	 */
	public SimpleWebView(Context context, AttributeSet attrs, int defStyle) {
		super(createSafeContext(context), attrs, defStyle);
        probeScale(937972510890562056L);

        activity = (Activity)context;
        probeScale(3242983190189728365L);

        initWebSettings();
	}

}
