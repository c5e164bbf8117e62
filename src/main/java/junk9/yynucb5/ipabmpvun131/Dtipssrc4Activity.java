/*
 * Passes two strings, a double and a flag to an empty color method during creation, then inflates
 * the layout; the cache-clearing method also has an empty body.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Dtipssrc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is applied, because applyColor has an empty body.
        applyColor("hbkxyoc", 0.7331270314419848, false, "ncu");
        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_dtipssrc4);
    }

    public static void applyColor(String tag, double metric, boolean enabled, String text) {
    }

    public static void clearCache() {
    }
}
