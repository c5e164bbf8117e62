/*
 * Inflates its layout in onCreate after calling scoreEntry. Each static method returns a constant
 * assigned to a local variable, never reads its parameters and keeps no state, so repeated or
 * reordered calls return the same values.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jffcskov7Activity extends Activity {
    public static String buildPrefix() {
        String result = "xlrorp";
        return result;
    }

    public static float measureGain(boolean value1, boolean value2) {
        float result = 0.93872f;
        return result;
    }

    public static float scoreEntry(boolean value1, String value2, long value3, String value4) {
        float result = 0.76162165f;
        return result;
    }

    /**
     * Neither string is read, so null input cannot throw here.
     */
    public static int countMatches(String value1, String value2) {
        int result = -2051025234;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(true, "qeqvy", 4515001730955236377L, "coarslwlyt");
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_jffcskov7);
    }
}
