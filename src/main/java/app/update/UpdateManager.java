package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import ad.sdk.SdkSwitches;

import app.base.download.DownloadService;
import app.model.UpdateInfo;
import app.support.AppInfoUtils;
import app.support.ToastUtils;

/**
 * App update check: loads the update info ("appupdate") and, when its version is newer than the
 * installed one, offers the APK, which DownloadService downloads and hands to the installer.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLatest is true for a check the user asked for; it then says so when nothing newer
     * exists. A forced update (must == 1) offers no way to decline.
     */
    public void checkUpdate(final Activity activity, final boolean showLatest) {
        if (activity == null) {
            return;
        }
        SdkSwitches.getModelLoader().loadModel(info -> activity.runOnUiThread(() -> onUpdateInfo(activity, info, showLatest)));
    }

    private void onUpdateInfo(Activity activity, UpdateInfo info, boolean showLatest) {
        if (activity.isFinishing()) {
            return;
        }
        if (info == null || TextUtils.isEmpty(info.getApk())
                || !isNewer(info.getVersion(), AppInfoUtils.getVersionName(activity))) {
            if (showLatest) {
                ToastUtils.showMessage(activity, "已是最新版本");
            }
            return;
        }
        boolean must = info.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 V" + info.getVersion())
                .setMessage(info.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(activity, DownloadService.class);
                    intent.putExtra("appurl", info.getApk());
                    activity.startService(intent);
                });
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * Compares dotted versions part by part as numbers, so "2.10" is newer than "2.9"; a part
     * that is not a number counts as 0.
     */
    static boolean isNewer(String remote, String local) {
        if (TextUtils.isEmpty(remote)) {
            return false;
        }
        String[] r = remote.split("\\.");
        String[] l = TextUtils.isEmpty(local) ? new String[0] : local.split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? toInt(r[i]) : 0;
            int b = i < l.length ? toInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
