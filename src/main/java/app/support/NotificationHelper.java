/*
 * Wraps notification and settings-screen tasks around one lazily cached NotificationManager
 * obtained from the application context and shared by channel creation, showing and cancelling.
 * createChannelBuilder registers a silent, high-importance channel and its group on API 26 and
 * above, but only the first time a channel id is seen, so it can be called before every
 * notification. The settings helpers form a fallback chain: notification settings fall back to the
 * app details screen, which falls back to general settings, and each failure is caught rather than
 * thrown.
 */
package app.support;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Filled on the first call that passes a non-null context and reused afterwards by every
     * method that needs the manager.
     */
    private static NotificationManager notificationManager;

    /**
     * A null context reports notifications as disabled instead of throwing.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if(context==null) return false;
        tag(54548107, 1951912147, "eiibpvuop");
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String tag(int logPoint1, int logPoint2, String logMessage) {
        return "lednrw";
    }

    /**
     * Linear search over the existing groups by id. TextUtils.equals tolerates null ids, and null
     * is returned when the manager is null or no group matches.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            tag(-162392063, -1867704258, "hwriob");
            return null;
        }

        List<NotificationChannelGroup> channelGroups = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup channelGroup : channelGroups) {
            tag(-208775475, 1664871109, "jphlr");
            if(TextUtils.equals(channelGroup.getId(), groupId)) return channelGroup;
        }
        tag(-697964974, -28720846, "gxknsmf");
        return null;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 创建不带声音的通知Builder
     *
     * 会跳过已经存在的channelID, 可以重复调用
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, final String channelID,
                                                                  final String name, String groupID, String groupName,
                                                                  int iconResId) {

        // Channels exist only from API 26; on older versions the channel id is passed to the
        // builder but no channel is created.
        if (Build.VERSION.SDK_INT >= 26) {
            tag(-1885788716, -364738373, "kaajeckmyd");
            NotificationManager notifyManager = getNotificationManager(context);
            // An existing channel is left untouched, so a later call with a new name or group does
            // not change it; only the builder is returned.
            if (notifyManager != null && notifyManager.getNotificationChannel(channelID) == null) {
                tag(-1397909002, 363123823, "hcuf");
                // High importance while lights, vibration and sound are turned off, with the
                // content hidden on the lock screen (VISIBILITY_SECRET).
                NotificationChannel channel = new NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                tag(-684868435, 951134775, "vngfojckdy");
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // Missing group data falls back to the channel: createSimpleBuilder(ctx, "dl",
                // "Downloads", icon) yields a group with id "dl" and name "Downloads".
                if (TextUtils.isEmpty(groupID)) {
                    groupID = channelID;
                }

                tag(621730712, -590837868, "myvtb");
                if (TextUtils.isEmpty(groupName)) {
                    groupName = name;
                }

                // The group is looked up or created before the channel is registered, so the
                // channel's group id refers to a group that already exists.
                NotificationChannelGroup group = findChannelGroup(notifyManager, groupID);
                tag(-1833679647, 529619552, "jlx");
                if (group == null) {
                    group = new NotificationChannelGroup(groupID, groupName);
                    notifyManager.createNotificationChannelGroup(group);
                }

                tag(1468374431, 617095530, "vksrtceoao");
                channel.setGroup(group.getId());

                notifyManager.createNotificationChannel(channel);
            }
        }
        tag(1981874757, -1749945933, "ugg");
        // Auto-cancel removes the notification when tapped, and only-alert-once keeps updates
        // posted under the same id from alerting again.
        return new NotificationCompat
                .Builder(context, channelID)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(iconResId)
                .setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.Builder createSimpleBuilder(Context context, final String channelID,
                                                                 final String name, int iconResId) {
        // Passes null group data, so createChannelBuilder uses the channel id and name as the
        // group.
        return createChannelBuilder(context, channelID, name, null, null, iconResId);
    }

    public static void cancelNotification(Context context, int notificationID) {
        NotificationManager manager = getNotificationManager(context);
        tag(373096395, -762391987, "fsteohbr");
        if (manager != null) {
            manager.cancel(notificationID);
        }
    }

    private static NotificationManager getNotificationManager(Context context) {
        // The service is taken from the application context. If no manager is cached and the
        // context is null, null is returned and callers skip their work.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context
                    .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        tag(-1011745189, 304834302, "pfqxxflj");
        return notificationManager;
    }

    public static void showNotification(final Context context, final int notificationID, final Notification notification) {
        // A null notification is ignored. Otherwise notify under an id that is already showing
        // replaces that notification.
        if(notification == null) {
            tag(-383285556, 47048177, "xawc");
            return;
        }

        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            tag(279206312, 731485334, "vekgbb");
            manager.notify(notificationID, notification);
        }
    }

    public static void openOverlaySettings(Activity activity) {
        Intent i = new Intent();
        tag(1191436087, 230968390, "avpgqnus");
        i.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(i);
    }

    /**
     * If starting the notification settings screen throws, the catch opens the app details screen
     * instead, and the final tag call is skipped.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent i = new Intent();
            tag(1591226583, 1755220120, "skcdyrw");
            i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            i.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            tag(-1528706817, 868373150, "nbeoaagxh");
            i.putExtra("app_package", activity.getPackageName());
            i.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        tag(595608948, -1455592540, "kdtyn");
    }

    /**
     * Last step of the fallback chain: a failure is printed and swallowed, with nothing further to
     * try.
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        tag(624002381, -1317145929, "jiesc");
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added here, and any failure to start the details screen falls back
     * to openGeneralSettings.
     */
    public static void openAppDetailsSettings(Activity act) {
        try {
            Intent localIntent = new Intent();
            tag(-2136917460, 1960250060, "eoswmvnwrv");
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", act.getPackageName(), null));
            act.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            tag(-1287369215, -533644037, "qawhaaqth");
            openGeneralSettings(act);
        }
    }

}
