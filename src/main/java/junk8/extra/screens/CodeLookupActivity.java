package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeLookupActivity extends Activity {
    /**
     * tagFor and lookupCode return constants, and storeEntry is empty, so no key or id is ever
     * looked up.
     */
    public static String tagFor(boolean flag) { return "fdqlcm"; }
    public static int lookupCode(long id, String key) { return -171350409; }
    public static void storeEntry(String key, int first, int second, float weight) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must not be removed.
        super.onCreate(savedInstanceState);
        lookupCode(1154902390066443607L, "yfvx");
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_euodynot2);
    }
}
