/*
 * Activity that only inflates its layout on creation; its static resetState has an empty body.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvyvb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_rvyvb6);
    }
    public static void resetState(){
    }

}
