/*
 * Activity that calls an empty static flush method during creation and then shows its layout; the
 * other helpers either do nothing or return literals.
 */
package junk6.yccd2.uqxlnwfldqkaa70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvemsdv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has an empty body, so calling it before setContentView changes no state.
        flushBuffer();
        setContentView(R.layout.junk6_yccd2_uqxlnwfldqkaa70_activity_xvemsdv4);
    }

    public static void logMetrics(double total, double ratio, int offset){
    }

    public static double computeLoad(long span, float factor, float bias, String tag){
        return 0.2816364918412734;
    }

    public static void flushBuffer(){
    }

    public static String formatTag(float margin, int span){
        return "urhwsudn";
    }

}
