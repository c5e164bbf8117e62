/*
 * Android activity that calls a static validator with literal arguments before inflating its
 * layout; the validator returns true for any input and the result is discarded.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdcdd3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        validateInput("kbldgbrmcp", 0.714592655927105, false);
        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_qdcdd3);
    }
    public static boolean validateInput(String a, double max, boolean flipped) {
        return true;
    }
}
