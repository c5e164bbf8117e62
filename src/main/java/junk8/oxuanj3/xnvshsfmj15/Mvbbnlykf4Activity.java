/*
 * Activity that calls parseWeight with a literal label before inflating its layout, keeping no
 * result.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvbbnlykf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("voswnwlha");
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_mvbbnlykf4);
    }
    public static int selectIndex(boolean flag,int count,String label,String value){
        return -1183484599;
    }

    /**
     * Does not parse the label; returns one fixed float for any input.
     */
    public static float parseWeight(String label){
        return 0.37024057F;
    }

}
