package notice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.http.HttpRequest;
import app.launcher.JsonUtils;
import app.usercenter.ApiConfig;

import cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Schedules the in-app notification pop-up. The config, from the server, is kept in prefs under SHOW_CONFIG_EXMSG,
 * where NotificationExActivity reads it; while it is on and fewer than Count pop-ups were shown
 * today, an alarm sends NotificationBroadcastReceiver's action Interval minutes after refresh.
 */
public class NoticeManager {
    private static final String CONFIG_KEY = "SHOW_CONFIG_EXMSG";
    /** "yyyyMMdd|count" of the pop-ups shown that day. */
    private static final String SHOWN_KEY = "SHOW_EXMSG_SHOWN";

    private static final NoticeManager instance = new NoticeManager();

    public static NoticeManager getInstance() {
        return instance;
    }

    /**
     * Stores config when one is given; without one, fetches it first (Home/GetExMsgConfig: the code
     * names no path, this is the one the backend stand-in serves), keeping the stored one when that
     * fails. Then schedules the next pop-up from the stored config.
     */
    public void refresh(Context context, NotificationListModel config) {
        if (config != null) {
            QfqPreferencesUtil.putString(context, CONFIG_KEY, JsonUtils.toJson(config));
            schedule(context);
            return;
        }
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/GetExMsgConfig")
                .execute(new HttpRequest.ResponseCallback<NotificationListModel>(NotificationListModel.class) {
                    @Override
                    public void onSuccess(NotificationListModel fetched) {
                        if (fetched != null) {
                            QfqPreferencesUtil.putString(context, CONFIG_KEY, JsonUtils.toJson(fetched));
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        schedule(context);
                    }
                });
    }

    private void schedule(Context context) {
        NotificationListModel stored = JsonUtils.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), NotificationListModel.class);
        if (stored == null || !stored.onOff || stored.notifyList == null || stored.notifyList.isEmpty()
                || getShownToday(context) >= stored.count) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + stored.interval * 60 * 1000L,
                createAlarmIntent(context));
    }

    /**
     * Cancels the scheduled pop-up.
     */
    public void clear(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createAlarmIntent(context));
    }

    /**
     * Counts one pop-up shown today.
     */
    public void reportShown(Context context) {
        QfqPreferencesUtil.putString(context, SHOWN_KEY, today() + "|" + (getShownToday(context) + 1));
    }

    public int getShownToday(Context context) {
        String shown = QfqPreferencesUtil.getString(context, SHOWN_KEY, "");
        String prefix = today() + "|";
        return shown.startsWith(prefix) ? Integer.parseInt(shown.substring(prefix.length())) : 0;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private PendingIntent createAlarmIntent(Context context) {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class)
                .setAction(NotificationBroadcastReceiver.RECEIVER_NAME);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
