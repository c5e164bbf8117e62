/*
 * Activity that builds a label through a static helper, keeps no result, then sets its layout; the
 * other helpers are a no-op and a fixed count.
 */
package junk6.rtekkv0.qwiraodrjfpoua139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrombudvt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.13200766f, 0.48206367625595625);
        setContentView(R.layout.junk6_rtekkv0_qwiraodrjfpoua139_activity_vrombudvt2);
    }

    /**
     * Returns the same short literal for any value and margin.
     */
    public static String buildLabel(float value, double margin){
        return "aykg";
    }

    public static void notifyUpdate(String tag, double offset, long span, String prefix){
    }

    public static int readCount(){
        return -138865833;
    }

}
