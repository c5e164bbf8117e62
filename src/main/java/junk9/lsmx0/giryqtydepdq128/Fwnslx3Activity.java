/*
 * Activity that calls sampleTag once before setting its layout. Each static helper ignores all its
 * arguments and returns the same literal on every call, so no result depends on input.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwnslx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call leaves no state behind, and moving it
        // after setContentView would change nothing.
        sampleTag(0.6957095f);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_fwnslx3);
    }

    public static String sampleTag(float scale) {
        return "ockcfqr";
    }

    public static String sampleLabel(double ratio, int count, long start, long end) {
        return "nskpreqjyh";
    }

    public static int sampleIndex(boolean enabled, String name, int offset) {
        return 1938714132;
    }

    public static long sampleStamp(int count, float scale) {
        return 6319666845680016153L;
    }
}
