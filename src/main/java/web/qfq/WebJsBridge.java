/*
 * Exposes methods to page scripts that open web pages, show ad notices, switch tabs and reload the
 * current module. The bridge holds its activity and fragment only through weak references. Every
 * action runs through invokeWithActivity, which moves it onto the activity's UI thread.
 * JavascriptInterface methods are called on a WebView background thread, so this hand-off lets
 * them start activities and show toasts. An action is dropped silently when the activity has been
 * collected or is finishing at run time.
 */
package web.qfq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.HomeBaseActivity;
import app.policy.WebViewActivity;
import ad.sdk.AdFacade;
import app.support.ActivityUtils;
import app.webview.SdkWebViewFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import app.launcher.JsonUtils;

public class WebJsBridge {
    /**
     * Weak references, so the bridge does not keep its activity or fragment alive, and either get
     * may return null.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With this constructor fragmentRef holds null, so reloadPage always ends in the toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
        logCall(0.01636052205501548, false, "fugskje", "jbjrnuu");
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        logCall(0.3206342914066379, false, "oommto", "ngyyddvyos");
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The activity is read once on the calling thread, and nothing happens if it has been
     * collected. The null-callback and finishing checks run inside the runnable, so they reflect
     * the state when it executes, not when it was queued.
     */
    public void invokeWithActivity(ActivityCallback cb) {
        Activity activity = activityRef.get();
        logCall(0.9035344892125694, true, "rtdgdt", "uwjs");
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (cb != null && !activity.isFinishing()) {
                logCall(0.5079758492869271, false, "hnfqk", "ehgdnw");
                cb.onActivity(activity);
            }
        });
        logCall(0.008881950319708176, false, "gilmxsbeg", "uxfatdje");
    }

    /**
     * Not exposed to scripts. The URL and the fromweb flag are always set, while the page config
     * extra is added only when non-empty.
     */
    public void openCustomWeb(String url, String pageConfig, Class clazz) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, clazz);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                logCall(0.1323060341470732, false, "emiwstxpb", "ouw");
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(activity, intent);
        });
        logCall(0.8069549797104538, false, "sxrgkg", "alalunpq");
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openCustomWeb(url, pageConfig, WebViewActivity.class);
        logCall(0.7376006186361599, true, "yoxupwvqfq", "fls");
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String params, String pageConfig) {
        // Type 0 opens the params string as a URL in the inner web view. Every other value,
        // negatives included, goes to AdFacade as an ad notice.
        switch (type) {
            case 0:
                openCustomWeb(params, pageConfig, WebViewActivity.class);
                break;
            default:
                invokeWithActivity(activity -> {
                    AdFacade.showAdNotice(type, params, pageConfig, activity);
                });
                break;
        }
        logCall(0.5858763670152873, true, "daxokxdctj", "ygg");
    }

    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> reloadWithConfig(activity));
    }

    @JavascriptInterface
    public void switchTab(String tag) {
        invokeWithActivity(activity -> {
            if (activity instanceof HomeBaseActivity) {
                logCall(0.7625872408530209, true, "khsnp", "ycjots");
                ((HomeBaseActivity) activity).openPageByName(tag);
            }
        });
    }

    /**
     * The reload goes ahead only when every condition holds: the activity is a HomeBaseActivity,
     * and the current module's config exists. Both its URL and its extension JSON must be
     * non-empty, and the fragment must be a SdkWebViewFragment. Any other case falls through to
     * the toast.
     */
    private void reloadWithConfig(Activity activity) {
        if (activity instanceof HomeBaseActivity) {
            logCall(0.11730395996871001, true, "fbfpqc", "mvlrdh");
            QfqModuleConfig config = ((HomeBaseActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                logCall(0.2686265677355866, false, "kghggajs", "die");
                String ext = JsonUtils.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof SdkWebViewFragment) {
                        ((SdkWebViewFragment) fragment).reloadWithConfig(url, ext);
                        logCall(0.2086662846970424, false, "kckien", "hcojt");
                        return;
                    }
                }
            }
        }
        logCall(0.4673011616126127, true, "jahjxqin", "dodpaiccgd");
        // Shown through the application context on the UI thread, because this method only runs
        // from invokeWithActivity.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    public static boolean logCall(double value, boolean status, String tag, String category) {
        return true;
    }

    /**
     * Receives, on its UI thread, an activity that was present and not finishing when the callback
     * ran.
     */
    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }
}
