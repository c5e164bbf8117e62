/*
 * The first test starts the ads, builds a self-rendered feed ad, and calls its downloadApp through
 * the QFQAd interface. It takes the service intent that call started, puts the APK file in place,
 * and runs ApkDownloadService on that intent. It then checks the install view intent the
 * application starts. The second test shows that installApk on a path with no file returns false,
 * reports -1 to its progress callback and starts nothing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdk.AdsOn;
import apk.download.ApkDownloadService;
import backend.BackendStandIn;
import belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.splash.SelfFeedAdView;
import model.AdResponse;

/** Job 6: an APK that an ad downloads is installed through the FileProvider the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void anAdsDownloadedApkIsInstalledThroughTheInstallProvider() throws Exception {
        assertEquals("ok", AdsOn.start());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String html = Base64.encodeToString("<html>广告</html>".getBytes(), Base64.NO_WRAP);
        // Unlike the AdJsBridgeTest reply, this one has neither status nor type.
        AdResponse response = new Gson().fromJson("{\"model\":{\"adsList\":[{\"content\":\"" + html
                + "\",\"width\":600,\"height\":300}]}}", AdResponse.class);
        SelfFeedAdView ad = new SelfFeedAdView(activity, response, 600);
        WebView inner = (WebView) ((ViewGroup) ad.webView).getChildAt(0);
        SelfFeedAdView.AdJsInterface qfqAd = (SelfFeedAdView.AdJsInterface) shadowOf(inner).getJavascriptInterface("QFQAd");

        // The APK URL is served by the BackendStandIn server; the second argument becomes the file
        // name below.
        qfqAd.downloadApp(server.baseUrl() + "files/app.apk", "standin-app", "", "{}");
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), download.getComponent().getClassName());
        // The service is expected to use the app's external Downloads folder and the name given to
        // downloadApp plus ".apk".
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "standin-app.apk");
        apk.getParentFile().mkdirs();
        // The bytes are the ZIP signature that starts any APK, so the file is put in place before
        // the service runs.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        // Flags 0 and start id 1, for one start of the service with the captured intent.
        Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);

        // The install starts from the application context, so it is read from the application's
        // shadow and not the activity's.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI comes from the provider whose authority is the package name plus
        // ".component.fileprovider".
        assertEquals("cn.talrolor.promotion.component.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void aMissingApkIsNotInstalled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> ticks = new ArrayList<>();
        assertFalse(AdSdkUtils.installApk(activity, new File(activity.getFilesDir(), "none.apk").getPath(), ticks::add));
        // The failure is reported to the callback as one -1 tick.
        assertEquals(Collections.singletonList(-1), ticks);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
