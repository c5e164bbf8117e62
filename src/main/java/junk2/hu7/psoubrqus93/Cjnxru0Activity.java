/*
 * Inflates a single layout in onCreate and calls nothing else. panEnabled always returns false and
 * panSpeed always returns the same float, and neither reads its arguments.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjnxru0Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_cjnxru0);
    }

    public static boolean panEnabled(long result, float weight, double count, float limit) {
        return false;
    }

    public static float panSpeed(double index, double scale) {
        return 0.44242865F;
    }
}
