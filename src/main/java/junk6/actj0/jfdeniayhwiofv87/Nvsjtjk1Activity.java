package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvsjtjk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_nvsjtjk1);
    }

    /**
     * The body is empty, so true and false have the same effect: none.
     */
    public static void applyFlag(boolean flag) {
    }
}
