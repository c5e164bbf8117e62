package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values in the app's settings file, the one vch's QfqPreferencesUtil keeps its strings in.
 */
public class PrefsUtil {
    private static final String PREFERENCES_NAME = "qfq_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt2(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }
}
