/*
 * Tests two download paths and a resource fetch. In the first path, the page's update check offers
 * a new version; accepting it starts DownloadService, which downloads the APK with a notification
 * and then opens the installer. In the second, the page's downloadApp starts ApkDownloadService,
 * which hands the file to the system DownloadManager and reports progress to the page and by local
 * broadcast. When the completion broadcast arrives, it renames the file and opens the installer
 * once. Robolectric records started services without running them, so each test builds and starts
 * the service itself. The local waitFor polls while idling the main looper, so that posted work
 * runs.
 */
package app.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import ad.model.info.DownloadTaskInfo;
import adsdk.AdSdkManager;
import apk.download.ApkDownloadService;
import app.ads.PromoNavigator;
import app.browser.BrowserActivity;
import backend.BackendStandIn;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The update download with its notification and installer, and the page's APK download with its progress. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** FileProvider keeps each authority's roots in a static cache, which would hold an earlier test's data dir. */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches FileProvider's private static sCache and clears it before each test,
        // so that getUriForFile resolves roots against this test's own directories.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Polls up to 50 times, 100 ms apart, which is about 5 seconds. Each round idles the main
     * looper so posted callbacks and broadcasts get delivered. The final assert fails the test if
     * the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pageAsksForTheUpdateWhichDownloadsWithANotificationAndOpensTheInstaller() throws Exception {
        // Storage permission is granted up front, so that the update offer leads straight to the
        // download.
        AdSdkManager.getInstance().setPermission(true, null);
        Intent intent = new Intent().putExtra("ext_webView_from_url", server.baseUrl() + "page.html");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        ((app.webbridge.JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ")).checkUpdate();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title carries the version that the backend reports for the update.
        assertEquals("发现新版本 V1.0.1", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click posts its work, so the looper is idled before the test looks for the started
        // service.
        shadowOf(Looper.getMainLooper()).idle();

        Intent start = shadowOf(page).getNextStartedService();
        // The service is told where to fetch the APK through the "appurl" extra.
        assertEquals(server.baseUrl() + "files/app.apk", start.getStringExtra("appurl"));
        Application app = RuntimeEnvironment.getApplication();
        // the device has room for the download
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1000, 1000, 1000);
        // The service is built from the recorded intent and started by hand, because Robolectric
        // only records startService.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The installer is started only after the file has been fully written, so its start marks
        // the end of the download.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's FileProvider, whose authority is the
        // package name followed by ".component.fileprovider".
        assertEquals(app.getPackageName() + ".component.fileprovider", install.getData().getAuthority());
        // The download notification is posted under id 0, and its final ticker text ends with the
        // "download complete" text.
        Notification done = shadowOf(notifications).getNotification(0);
        assertTrue(done.tickerText.toString().endsWith("下载完成"));
        File apk = DownloadService.getApkFile(service);
        assertTrue(apk.length() > 0);
        // ISO-8859-1 maps each byte to one char, so the first two chars are the file's first two
        // bytes, which every ZIP-based APK starts with.
        assertEquals(new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1").substring(0, 2), "PK");
    }

    @Test
    public void pageDownloadsReportTheirProgressToThePageAndInstallOnceEachWhenTheSystemIsDone() throws Exception {
        String apkUrl = server.baseUrl() + "files/app.apk";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromoNavigator.openWebPage(host, server.baseUrl() + "page.html", "{}", null);
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, so that the anonymous receiver can change the count.
        int[] completions = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts only broadcasts whose task info reports progress 100, so each completion
                // message adds exactly one.
                completions[0] += ((DownloadTaskInfo) intent.getParcelableExtra(ApkDownloadService.EXTRA_APK_INFO)).progress == 100 ? 1 : 0;
            }
        }, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // One service instance is created on the first pass and reused, to show that a second
        // download works in a service that has already run one.
        ApkDownloadService service = null;
        long id = 0;
        // two downloads in a row in one service
        for (String pkg : new String[]{"com.example.standin.app", "com.example.standin.other"}) {
            ((app.ad.bridge.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019"))
                    .downloadApp(pkg, apkUrl, "onProgress", "{}");
            Intent start = shadowOf(page).getNextStartedService();
            assertEquals(ApkDownloadService.ACTION_DOWNLOAD, start.getAction());
            if (service == null) {
                service = Robolectric.buildService(ApkDownloadService.class, start).create().get();
            }
            service.onStartCommand(start, 0, 1);
            // The ids that ShadowDownloadManager hands out are not known beforehand, so the test
            // scans upward from the last id used until it finds the new request.
            while (downloads.getRequest(id) == null) {
                id++;
            }
            DownloadManager.Request request = downloads.getRequest(id);
            assertEquals(Uri.parse(apkUrl), shadowOf(request).getUri());

            // the system has downloaded it (Robolectric's DownloadManager cursor gives no running byte counts)
            File tmp = new File(shadowOf(request).getDestination().getPath());
            // Writes a few ZIP-like bytes where the system download would have put the file.
            Files.write(tmp.toPath(), new byte[]{'P', 'K', 3, 4});
            // Reset on each pass, so that a completion left over from the first download cannot
            // count for the second.
            completions[0] = 0;
            // The completion is sent as a system broadcast, limited to this app's package, with
            // the request id the service got from the manager.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(app.getPackageName()));
            waitFor(() -> completions[0] > 0);
            assertEquals("javascript:onProgress('100')", shadowOf(page.getWebView()).getLastLoadedUrl());
            // Exactly one completion broadcast is expected for each finished download.
            assertEquals(1, completions[0]);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertNotNull(install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // A second started activity here would mean the installer was opened twice for one
            // download.
            assertNull(shadowOf(app).getNextStartedActivity());
            // On completion the file is renamed to the package name plus ".apk" in the same
            // directory.
            assertTrue(new File(tmp.getParent(), pkg + ".apk").exists());
            // Moves past the id just handled, so that the next scan finds only the second request.
            id++;
        }
    }

    @Test
    public void gameResourcesDownloadOnceAndAnUpToDateCacheFetchesNothing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // as the game's activity configures the runtime before it fetches the resources
        pub.core.egret.EgretConfigure.init(application, "promotion", app.usercenter.ApiConfig.getV2ApiUrl(), "vip/qfq/1072201", false);
        // Copy-on-write lists, because the listener may be called from download threads while the
        // test thread reads them.
        java.util.List<Integer> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.List<Integer> progress = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.download.ResourceManager resources = app.download.ResourceManager.getInstance();
        resources.setProgressListener(new app.progress.ProgressListener() {
            public void onTotalSize(long size) { }
            public void onProgressUpdate(int percent) { progress.add(percent); }
            public void onStateChanged(int state) { states.add(state); }
        });
        try {
            resources.fetchResourceList();
            // The fetch reports SUCCESS at the end; the last progress value is expected to be 100,
            // and two known files are expected in the cache.
            waitFor(() -> states.contains(app.download.ResourceManager.Status.SUCCESS));
            assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
            File cache = resources.getCacheDir();
            assertTrue(new File(cache, "js/main.js").length() > 0);
            assertTrue(new File(cache, "resource/config.json").length() > 0);

            // With the cache already filled, a restart is expected to end in NO_RESPONSE and
            // report no progress at all.
            progress.clear();
            resources.restart();
            waitFor(() -> states.contains(app.download.ResourceManager.Status.NO_RESPONSE));
            assertTrue(progress.isEmpty());
        } finally {
            // ResourceManager is a singleton; releasing it in finally stops its listener and state
            // from leaking into later tests.
            resources.release();
        }
    }
}
