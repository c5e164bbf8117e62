/*
 * Displays one fixed layout on creation: the five sync helpers return constants, and onCreate
 * calls sampleGain and drops its value before setting the view.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SyncActivity extends Activity {
    public static long syncStamp(boolean force, long time, int retries, float jitter) {return 5734051264233598058L;}
    public static long offsetTicks(boolean forward) {return 1711283014985879149L;}
    public static long lastSyncTime() {return 7705847330325970614L;}
    /**
     * The value is not read, so one int comes back for any input.
     */
    public static int roundToStep(double value) {return -1071923140;}
    public static float sampleGain() {return 0.066108525f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sampleGain();
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_tyueuicsv1);
    }
}
