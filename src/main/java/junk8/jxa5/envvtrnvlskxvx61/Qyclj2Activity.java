/*
 * An activity that passes two strings to a static method during onCreate and then sets its layout;
 * its four static methods either return a fixed string or have empty bodies.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyclj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinTags("mftjar", "gsf");
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_qyclj2);
    }

    public static void updateRate(double last, long goal, int plus, float brand) {

    }

    /**
     * Returns the same string for any scope, null included.
     */
    public static String formatLabel(String scope) {
        return "xlyuywypy";
    }

    public static void adjustRange(double inputF, double outputF) {

    }

    public static void joinTags(String s, String af) {

    }

}
