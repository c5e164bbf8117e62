/*
 * Displays one fixed layout on creation: logBurst has an empty body and burstRatio returns a
 * constant, so the logBurst call in onCreate records nothing before the view is set.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BurstActivity extends Activity {
    public static void logBurst(double rate, int count, long start, long end) {}
    public static double burstRatio(float scale, String name, long duration, float weight) {return 0.7490969117822806;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        logBurst(0.964038920841646, 620836700, -3310172056494624976L, -8572951852121578712L);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_acbgfgrkk5);
    }
}
