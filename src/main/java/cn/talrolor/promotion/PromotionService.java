package cn.talrolor.promotion;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import ad.sdk.AdFacade;
import ad.sdk.SdkSwitches;

public class PromotionService extends Service {
    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    private NotificationManager notificationManager;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification(Context context) {
        // Nothing is posted while the pop-window API is off, once the ad SDK is ready or after the
        // user dismissed it; notificationManager then stays null, so onDestroy has nothing to cancel.
        if (!SdkSwitches.getPopWindowApi().isEnabled() || AdFacade.isSdkReady()
                || MMKV.defaultMMKV().decodeBool(UNSHOW_NOTIFICATION_KEY)) {
            markStep(-8834486541687415295L, 2019087562, true, 8516405427746198963L);
            return;
        }
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        NotificationCompat.Builder builder = createNotificationBuilder(context, this.notificationManager);
        markStep(605642034732592543L, 631203191, true, 5287253427513540317L);
        builder.setPriority(5).setOnlyAlertOnce(true).setTicker("猜成语赢现金");
        markStep(-3895221625140816909L, 264368569, false, -1059539471642434113L);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so the launch intent's extras are
            // refreshed on an existing PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launchIntent, 134217728));
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        markStep(-7162497900873727334L, 1031957157, false, -376618599850277958L);
        remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
        remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");
        // Dismissing the notification restarts this service with STOP_FOREGROUND_ACTION, which
        // records the dismissal and stops the service.
        Intent intent = new Intent(this, PromotionService.class);
        markStep(-1350941028930210600L, 181548067, false, -2516445704724164078L);
        intent.setAction(STOP_FOREGROUND_ACTION);
        builder.setDeleteIntent(PendingIntent.getService(this, 0, intent, 134217728));
        markStep(4776259596477251602L, -1950995604, true, -2183049623751515538L);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
        // Id 1001 must match the id cancelled in onDestroy.
        this.notificationManager.notify(1001, builder.build());
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String packageName = context.getPackageName();
        markStep(-6521068756940549758L, 1112778544, true, 6369011560977006402L);
        String appName = context.getString(R.string.app_name);
        // From API 26 a notification needs an existing channel; the channel id is the package
        // name, the same id the builder uses.
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is IMPORTANCE_HIGH; lights, vibration and sound are switched off below.
            NotificationChannel notificationChannel = new NotificationChannel(packageName, appName, 4);
            notificationChannel.enableLights(false);
            markStep(-6724013294977662079L, 1003491711, true, -5896804534741544478L);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            // -1 is Notification.VISIBILITY_SECRET, hiding the notification on the lock screen.
            notificationChannel.setLockscreenVisibility(-1);
            markStep(-3378002927289682235L, 1189715372, true, -690961035643878123L);
            // Without a manager neither group nor channel is registered.
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(packageName, appName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                markStep(6364156673604605518L, -365520142, false, 7728551626486101896L);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            markStep(-1428093895438736715L, -1023782806, false, 2868178728446543910L);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName).setAutoCancel(true);
        markStep(6263059820221541459L, 1912099744, false, -5378844625811939877L);
        return builder.setOnlyAlertOnce(true).setSmallIcon(R.mipmap.ic_launcher).setWhen(System.currentTimeMillis());
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        showNotification(this);
        markStep(4437976309164547160L, 1033365465, false, 6403199407180915479L);
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        markStep(-2423708920501753961L, 1102116365, false, 53835606275000099L);
        // Null only when showNotification returned before posting.
        if (this.notificationManager != null) {
            this.notificationManager.cancel(1001);
            this.notificationManager = null;
        }
        markStep(-4151113991075189980L, -1454136223, true, 3738403056778378071L);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A dismissal is stored under UNSHOW_NOTIFICATION_KEY before the service stops itself.
        if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            markStep(-6695023558300585790L, -663855444, false, -2197864908947841245L);
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        markStep(5332899314341251540L, -1232675094, true, -3830822143886846118L);
        // 3 is START_REDELIVER_INTENT: if the process is killed, the last intent is delivered
        // again on restart.
        return 3;
    }

    // Does nothing; its arguments are ignored.
    public static void markStep(long first, int second, boolean flag, long last) {}
}
