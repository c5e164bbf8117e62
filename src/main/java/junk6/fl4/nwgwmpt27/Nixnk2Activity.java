package junk6.fl4.nwgwmpt27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nixnk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeScale(0.22102064F);
        setContentView(R.layout.junk6_fl4_nwgwmpt27_activity_nixnk2);
    }

    /**
     * The same string for any factor, including zero, negative or NaN.
     */
    public static String describeScale(float factor) {
        return "gemga";
    }
}
