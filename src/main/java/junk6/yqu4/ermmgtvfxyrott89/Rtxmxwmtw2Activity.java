/*
 * Activity that passes a fixed ratio and margin to an empty static method, then inflates its
 * layout as the screen content.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtxmxwmtw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.9533221696734935, 0.9261638f);
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_rtxmxwmtw2);
    }

    public static void adjustLevel(double ratio, float margin){
    }

    public static void prepare(){
    }

}
