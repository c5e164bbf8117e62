/*
 * Activity that calls computeExpiry with literal arguments, drops its result, then inflates its
 * layout.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avtxix3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry("wwci","xisjw",0.8615209222354429,-1454761091);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_avtxix3);
    }
    /**
     * None of the four parameters are read; the result is always this constant.
     */
    public static long computeExpiry(String label,String value,double total,int first){
        return 903303470583965466L;
    }

}
