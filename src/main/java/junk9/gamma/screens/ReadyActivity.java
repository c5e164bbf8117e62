/*
 * Displays one fixed layout on creation: all three helpers return constants, and onCreate calls
 * checkReady after setting the view and ignores its answer.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
    /**
     * Reports false even when first equals second.
     */
    public static boolean isSameBucket(int first, int second) {return false;}
    public static float bucketWeight(String key, int index, float scale, String group) {return 0.44922137f;}
    /**
     * Reports true for any id, progress and timeout, negative timeouts included.
     */
    public static boolean checkReady(int id, double progress, int timeout) {return true;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_kcngbec7);
        checkReady(336364272, 0.06949633096127861, -1735838778);
    }
}
