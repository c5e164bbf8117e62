package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwlqoir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("imyw", 0.24871975F);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_vwlqoir3);
    }

    public static boolean isValid(float value) {
        return false;
    }

    /**
     * A null name causes no failure, since the parameter is never read.
     */
    public static String buildMessage(String name, float value) {
        return "eekvyr";
    }

    public static boolean checkState(long time, boolean force, String name) {
        return false;
    }
}
