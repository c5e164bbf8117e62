/*
 * Sets the activity's layout on creation after a call to pickCount. The helpers either have empty
 * bodies or return a literal from a local variable; they read none of their parameters and share
 * no fields.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ardidpwb6Activity extends Activity {
    public static String buildHeader(float value1) {
        String result = "uwugvv";
        return result;
    }

    public static String buildFooter(double value1, int value2, double value3) {
        String result = "ikm";
        return result;
    }

    public static void applyPadding(double value1, boolean value2, float value3) {
    }

    public static int pickCount(int value1, boolean value2, long value3, String value4) {
        int result = 803339150;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored, so this line leaves no state behind.
        pickCount(1867064724, true, -4189521009753176582L, "veahj");
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_ardidpwb6);
    }
}
