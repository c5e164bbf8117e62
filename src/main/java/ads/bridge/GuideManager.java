/*
 * Reads the guide download settings from AdSdkManager's loaded config and schedules one
 * main-thread task that downloads each listed app. It returns silently when the config has not
 * loaded yet, so it must be called after loading. The install check runs when the task fires, so
 * an app installed during the delay is skipped.
 */
package ads.bridge;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ad.model.AdConfig;
import ad.model.AppConfig;
import adsdk.AdSdkManager;
import app.ads.AdSdkUtils;
import app.ads.DownloadHelper;

/**
 * Guide downloads from the server config (template.download): when it is switched on, the listed
 * apps that are not installed yet are downloaded autoTime seconds after the config has loaded.
 */
public class GuideManager {

    private static final GuideManager instance = new GuideManager();

    public static GuideManager getInstance() {
        return instance;
    }

    public void scheduleGuideDownload(final Application application) {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return;
        }
        AppConfig.Download download = config.getTemplate().getDownload();
        if (download == null || !download.isOnoff() || download.getList() == null) {
            return;
        }
        final List<AppConfig.GuideInfo> guides = download.getList();
        // The delay is autoTime seconds; the 1000L multiplier makes the product a long, e.g.
        // autoTime 5 gives 5000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (AppConfig.GuideInfo guide : guides) {
                    if (!AdSdkUtils.isPackageInstalled(application, guide.getPackageName())) {
                        DownloadHelper.downloadFile(application, guide.getUrl());
                    }
                }
            }
        }, download.getAutoTime() * 1000L);
    }
}
