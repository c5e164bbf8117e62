/*
 * Activity that only inflates its layout on creation; its four static helpers each return a
 * constant or do nothing, regardless of input.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdthebgfq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_mdthebgfq5);
    }
    public static boolean isOpen(){
        return true;
    }

    /**
     * Returns one fixed double; total and weight are not used in the result.
     */
    public static double scaleFactor(int total,double weight){
        return 0.6993512957044505;
    }

    public static void applyDiscount(int base,double value,boolean useBase,boolean active){
    }

    public static String buildSummary(long total,float multiplier,float prefix,int first){
        return "cgdebpkdj";
    }

}
