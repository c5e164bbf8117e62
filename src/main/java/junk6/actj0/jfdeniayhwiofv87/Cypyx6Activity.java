package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cypyx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRatio(0.9451117123888387);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_cypyx6);
    }

    /**
     * The ratio argument has no effect on the returned text.
     */
    public static String formatRatio(double ratio) {
        return "ybccllt";
    }

    public static String getLabel() {
        return "lvhrd";
    }
}
