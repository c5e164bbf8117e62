// Stand-in for a device-security SDK (device token for risk checks), whose work is in native
// libraries and a vendor server. init makes one random token per installation, kept in the app's
// preferences, and reports success (10000); getDeviceToken hands it out, or an error code before init.
package net.security.device.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_NOT_INITIALIZED = 10001;
    private static final SecurityDevice instance = new SecurityDevice();

    private String token;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        synchronized (this) {
            SharedPreferences preferences = context.getSharedPreferences("security_device", Context.MODE_PRIVATE);
            token = preferences.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("token", token).apply();
            }
        }
        if (listener != null) {
            listener.onInitFinish(CODE_SUCCESS);
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        return token == null ? new SecurityToken(CODE_NOT_INITIALIZED, null) : new SecurityToken(CODE_SUCCESS, token);
    }
}
