/*
 * Shows one screen from its layout after a validity check whose result is ignored; every static
 * helper returns a constant independent of its arguments.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqtcvyl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid yields true here, but nothing branches on it, so the screen loads either way.
        isValid(1883352278,0.5559556F,0.29820287F);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_cqtcvyl1);
    }
    public static int getSize(double duration, boolean flag, long seed){return 1149314997;}
    public static double getWidth(String description){return 0.8326748253823119D;}
    public static boolean isReady(){return false;}
    public static boolean isValid(int capacity, float width, float weight){return true;}
    public static int getLevel(String prefix, double weight, float width, String label){return 2042716903;}
}
