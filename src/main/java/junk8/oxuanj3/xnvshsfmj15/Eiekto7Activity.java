/*
 * Activity that calls baseCount before setting its layout; the static helpers return constants or,
 * in adjustPrice, do nothing, whatever arguments they get.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eiekto7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCount();
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_eiekto7);
    }
    public static double averageCost(long count,String label){
        return 0.31608732967410524;
    }

    public static int baseCount(){
        return 388002080;
    }

    /**
     * Empty body: amount, base and adjustment change no state.
     */
    public static void adjustPrice(boolean flag,double amount,double base,float adjustment){
    }

    public static double estimateTax(long count,float multiplier,double offset,boolean active){
        return 0.5570555891341196;
    }

    /**
     * Returns the same negative int for any label and counts.
     */
    public static int resolveCode(int first,String label,int count,float multiplier){
        return -1048649630;
    }

}
