/*
 * Calls adjustRatio with a float and then sets the activity's layout on creation. adjustRatio,
 * readOffset and countSteps each return a literal from a local variable and ignore any arguments,
 * so their results never vary.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmadxwt2Activity extends Activity {
    public static float adjustRatio(float value1) {
        float result = 0.7652901f;
        return result;
    }

    public static long readOffset(double value1, double value2) {
        long result = 2957092708207429351L;
        return result;
    }

    public static int countSteps() {
        int result = -531753160;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.44856918f);
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_jmadxwt2);
    }
}
