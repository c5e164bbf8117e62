/*
 * Activity that only inflates its layout on creation; its one static helper returns a fixed
 * string.
 */
package junk8.mv1.xduduqempryy66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsshfdp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mv1_xduduqempryy66_activity_wsshfdp1);
    }
    /**
     * Same result for true and false.
     */
    public static String describeState(boolean active){
        return "sqfk";
    }

}
