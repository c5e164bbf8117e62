/*
 * Activity that calls logEvent with literal arguments before inflating its layout; each static
 * helper returns a constant or does nothing, whatever it is given.
 */
package junk8.mv1.xduduqempryy66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upkjw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.2917701232865877,"ejxlgbbx","ouupqr");
        setContentView(R.layout.junk8_mv1_xduduqempryy66_activity_upkjw3);
    }
    public static int readOffset(){
        return -1407869289;
    }

    public static double readThreshold(){
        return 0.8231980256977476;
    }

    /**
     * Returns the same short string whatever prefix, index or seed is passed, so keys never
     * differ.
     */
    public static String buildKey(String prefix,int index,long seed){
        return "kgc";
    }

    public static String formatRange(long start,long end){
        return "ggmqwmqn";
    }

    public static void logEvent(double value,String label,String source){
    }

}
