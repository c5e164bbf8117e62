/*
 * Displays one fixed layout on creation: resetCursor and flushQueue are empty and the rest return
 * constants, so onCreate's resetCursor call changes nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CursorActivity extends Activity {
    public static void resetCursor() {}
    /**
     * Returns the same index for any size, including zero.
     */
    public static int pickIndex(boolean wrap, boolean reverse, int size) {return 1375531282;}
    public static long stampFor(String key, float offset) {return 7381347873617508718L;}
    public static void flushQueue() {}
    public static int countPair(int first, int second) {return -1401344870;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        resetCursor();
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_aqkuvpmyg2);
    }
}
