/*
 * Enforces play-time limits for under-age game players, starting with init, which stores the
 * activity and fetches a remote config. When the config enables the check, a server call tells
 * whether the member has verified their identity: unverified members are sent to a real-name
 * screen, and verified members whose is18 flag is false start monitoring. Monitoring adds a
 * process lifecycle observer that checks play time on each foreground and cancels the pending
 * alarm on each background. reportPlayTime posts the minutes played, then either shows the block
 * screen or schedules the next alarm, which starts AntiAddictionService. Every path uses the
 * stored activity, so init must run first.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import app.http.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.usercenter.ApiConfig;

import app.config4.PullUpConfig;

public class AntiAddictionManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AntiAddictionManager instance = null;
    private final String tag = getClass().getSimpleName();
    private Activity activity;
    private LifecycleObserver lifecycleObserver;
    /**
     * Elapsed-realtime base of the current interval, reset on each report response; zero before
     * the first report.
     */
    private long sessionStartTime;
    /**
     * Length of one reporting interval: 300000 ms, five minutes.
     */
    private long limitMillis = 1000 * 60 * 5;
    /**
     * Wall-clock milliseconds taken from the last report response, or the device time when the
     * response is null; zero means nothing has been reported yet.
     */
    private long playedTime;
    /**
     * Cleared at the start of each report and set only by a successful response.
     */
    private boolean antiAddiction = false;

    private void cancelAlarm(){
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // This matches the scheduled alarm because createAlarmIntent builds an equal intent with
        // the same request code.
        alarmManager.cancel(createAlarmIntent());
    }

    /**
     * 是否处于禁止游戏的时间段（22点至次日8点前）
     * */
    private boolean isNightTime(long val){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(val);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // For example, 21:59 gives hour 21 and is allowed, while 07:59 gives hour 7 and is
        // blocked.
        return hour < 8 || hour > 21;
    }

    private void checkPlayTime(){
        if (isNightTime(System.currentTimeMillis())) {
            showAntiAddiction();
        } else {
            // Zero means no report has run yet, so the first check reports at once.
            if (playedTime > 0){
                long time = SystemClock.elapsedRealtime() - sessionStartTime;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(playedTime);
                // Estimates the current wall time as playedTime plus the time played since. For
                // example, 21:57:00 plus 180 s is 22:00:00, which is night.
                calendar.add(Calendar.MILLISECOND, (int) time);
                if (isNightTime(calendar.getTimeInMillis())) {
                    showAntiAddiction();
                } else {
                    // If 120000 ms have passed, the alarm fires 180000 ms from now, so it lands
                    // exactly one interval after sessionStartTime. Otherwise the interval is
                    // already over and is reported now.
                    if (time < limitMillis) scheduleAlarm(SystemClock.elapsedRealtime() + limitMillis - time);
                    else reportPlayTime();
                }
            }else {
                reportPlayTime();
            }
        }
    }

    public static AntiAddictionManager getInstance() {
        if (instance == null){
            synchronized (AntiAddictionManager.class){
                if (instance == null){
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    private PendingIntent createAlarmIntent(){
        Intent intent = new Intent(activity, AntiAddictionService.class);
        // The fixed request code 0 and the equal intent make scheduleAlarm and cancelAlarm refer
        // to the same PendingIntent.
        return PendingIntent.getService(activity,0,intent,PendingIntent.FLAG_ONE_SHOT);
    }

    private void handleIdentityConfig(LoginCallback loginCallback, JSONObject config){
        // A null config counts as disabled, and login continues without any identity check.
        boolean enabled = config != null && config.optBoolean("antiAddiction");

        if(enabled){
            HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(),"game/member-identity/member-identity")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data)
                        {
                            super.onSuccess(data);
                            if(data != null){
                                if(!data.optBoolean("isIdentity")){
                                    // Unverified members get no monitoring; only the real-name
                                    // screen is opened.
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                }else {
                                    startLifecycleMonitor(data.optBoolean("is18"));
                                }
                            }
                        }

                        @Override
                        public void onFinish(boolean networkSuccess)
                        {
                            super.onFinish(networkSuccess);
                            // Login is released from onFinish, so it waits until the identity
                            // request has ended.
                            loginCallback.onFinished();
                        }
                    });
        }else {
            loginCallback.onFinished();
        }

    }

    private void scheduleAlarm(long trigger){
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME puts the trigger on the same clock as sessionStartTime, so both can be
        // added directly.
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, trigger, createAlarmIntent());
    }

    private void showAntiAddiction(){
        AntiAddictionActivity.start(activity, 2);
    }

    public void init(Activity activity, LoginCallback loginCallback){
        this.activity = activity;
        PullUpConfig.getInstance().fetch(config -> handleIdentityConfig(loginCallback, config));
    }

    public void startLifecycleMonitor(final boolean is18){
        // Adults get no observer and no alarms.
        if (is18) return;
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                checkPlayTime();
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                cancelAlarm();
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        checkPlayTime();
    }

    public void reportPlayTime(){
        antiAddiction = false;
        // Whole minutes since the last report, rounded down: 299999 ms gives 4. It is zero on the
        // first report.
        int minute = sessionStartTime > 0 ? (int) ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60) : 0;
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(),"game/game-time/game-time")
                .addParam("minute", minute)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        sessionStartTime = SystemClock.elapsedRealtime();
                        // The device time is the fallback when there is no response body.
                        playedTime = jsonObject == null ? System.currentTimeMillis() : jsonObject.optLong("1661852409077");
                        super.onResponse(jsonObject);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        antiAddiction = data != null && data.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onFinish(boolean networkSuccess) {
                        super.onFinish(networkSuccess);

                        // Both the server-derived time and the device time are checked, so either
                        // one falling in the night window blocks play.
                        if(isNightTime(playedTime) || isNightTime(System.currentTimeMillis())){
                            showAntiAddiction();
                        }else {
                            if(antiAddiction){
                                AntiAddictionActivity.start(activity,1);
                            }else {
                                // Computes the time left until 22:00 on the day of playedTime,
                                // capped at one interval. At 21:58:00 that is 120000 ms; at 10:00
                                // it is 12 h, capped to 300000. Night times were handled above, so
                                // the value is positive here.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(playedTime);
                                calendar.set(Calendar.HOUR_OF_DAY, 22);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                long time = calendar.getTimeInMillis() - playedTime;
                                if(time > limitMillis) time = limitMillis;
                                // The offset is added to the sessionStartTime just reset in
                                // onResponse, so it counts from the report.
                                scheduleAlarm(sessionStartTime + time);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // On failure, if a full interval has passed, playedTime moves forward by
                        // the elapsed time and a new interval starts. A shorter interval leaves
                        // both values unchanged.
                        long time = SystemClock.elapsedRealtime() - sessionStartTime;
                        if(time >= limitMillis){
                            if(playedTime > 0) playedTime += (time);
                            else playedTime = System.currentTimeMillis();
                            sessionStartTime = SystemClock.elapsedRealtime();
                        }
                    }
                });
    }

    /**
     * Called once the config and identity steps of init are done, whether the check is enabled or
     * not.
     */
    public interface LoginCallback{
        void onFinished();
    }

}
