// Stand-in for the Alipay SDK's auth task (OpenAuthTask). Sign-in services are not rebuilt and no
// Alipay app is on this device, so every auth request is answered, on the main thread, with
// "Alipay not available" (4001) and no auth code.
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class AlipayAuthTask {
    public static final int NOT_INSTALLED = 4001;

    public enum AuthType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public AlipayAuthTask(Activity activity) {
    }

    public void execute(String scheme, AuthType authType, Map<String, String> params, final Callback callback, boolean isFallbackToH5) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(NOT_INSTALLED, "Alipay is not available", new Bundle());
            }
        });
    }
}
