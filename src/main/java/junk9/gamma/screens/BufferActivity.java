/*
 * Displays one fixed layout on creation. clearBuffer has an empty body and the other four helpers
 * return constants, and onCreate calls clearBuffer, which has no effect, before setting the view.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferActivity extends Activity {
    public static double scoreFor(float weight, boolean strict, String key, float bias) {return 0.8911282926832091;}
    public static long mixTicks(long first, boolean wrap, long second) {return -4342636676948588306L;}
    /**
     * Accepts every key and score, since neither is read.
     */
    public static boolean isAccepted(String key, double score) {return true;}
    public static void clearBuffer() {}
    public static String labelOf(int index, String prefix, float scale) {return "dcyx";}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_vmbenreh0);
    }
}
