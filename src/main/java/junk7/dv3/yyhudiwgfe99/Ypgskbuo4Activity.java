/*
 * An activity that inflates its layout and then calls an empty reset helper; the remaining static
 * methods return constants independent of their arguments.
 */
package junk7.dv3.yyhudiwgfe99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypgskbuo4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dv3_yyhudiwgfe99_activity_ypgskbuo4);
        // resetState does nothing, so calling it after setContentView neither clears nor alters
        // the view.
        resetState();
    }

    /**
     * Returns the same short string for any code, flag, offset or timestamp.
     */
    public static String makeCode(int code, boolean flag, int offset, long timestamp) {
        return "ictx";
    }

    public static void resetState() {
        // do nothing
    }
public static double weighScore(long timestamp, float rate) {
        return 0.3363826348269717;
    }

    /**
     * Fixed int, regardless of offset, level and timeout.
     */
    public static int calcTotal(double offset, int level, double timeout) {
        return 1843645584;
    }
}
