/*
 * A service that cannot be bound, since `onBind` returns null. Each start request asks
 * AntiAddictionManager to report play time, and the method then returns whatever start mode the
 * base Service gives.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AntiAddictionManager.getInstance().reportPlayTime();
        return super.onStartCommand(intent, flags, startId);
    }
}
