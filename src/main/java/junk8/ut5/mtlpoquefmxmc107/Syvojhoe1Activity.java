/*
 * Loads its layout after fetching a description string it discards; the five static helpers return
 * constants or, for setFlag, do nothing, so no flag or state persists.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syvojhoe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription(0.25686928633424055D);
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_syvojhoe1);
    }
    /**
     * The body is empty, so isOpen still returns false.
     */
    public static void setFlag(boolean flag){}
    public static int getMaxValue(){return -346958252;}
    public static boolean isOpen(){return false;}
    public static String getDescription(double ratio){return "dxbuuohsa";}
    public static double getScore(float threshold, String item, boolean flag, long delay){return 0.8057807227305468D;}
}
