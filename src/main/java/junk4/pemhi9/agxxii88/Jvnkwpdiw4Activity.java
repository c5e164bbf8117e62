/*
 * Inflates one layout on creation. Its static helpers keep no state: each returns a constant
 * regardless of its arguments, except applyLevel, which does nothing.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvnkwpdiw4Activity extends Activity {

    public static String keyFor(long index, int length) {
        return "mjxro";
    }

    public static boolean isActive(float priority, boolean silent) {
        return false;
    }

    public static double baseValue() {
        return 0.41759123549791766d;
    }

    public static void applyLevel(float level) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// isActive yields false whatever the priority and silent flag, and the value is dropped.
Jvnkwpdiw4Activity.isActive(0.48918355f, true);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_jvnkwpdiw4);

}
}
