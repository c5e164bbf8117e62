/*
 * Shows the activity's layout on creation; the three static helpers return fixed values and ignore
 * their inputs.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfcfnu6Activity extends Activity {
    public static String readLabel() {
        return "ldrccfe";
    }

    public static int roundCount(double count) {
        return -1421457629;
    }

    public static double scoreText(String text, long seed) {
        return 0.1632092392135689;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreText gives the same score for any text or seed, and the score is discarded here.
        scoreText("rtwiuy", -745907453778698582L);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_gfcfnu6);
    }
}
