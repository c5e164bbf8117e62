/*
 * An activity that calls windowStart in onCreate and then inflates its layout; windowStart returns
 * a fixed negative long and isPremium returns true on every call.
 */
package junk8.lsn9.igajjsomnjv108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Secch3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowStart("shewccldwb", 0.55199003F, 0.23949301F);
        setContentView(R.layout.junk8_lsn9_igajjsomnjv108_activity_secch3);
    }

    public static long windowStart(String key, float ratio, float skip) {
        return -26125789705326522L;
    }

    public static boolean isPremium() {
        return true;
    }

}
