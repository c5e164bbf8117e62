/*
 * An Android screen that shows its layout and then calls an angle helper; each of the four helpers
 * returns one literal whatever its inputs.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Meefig2Activity extends Activity {

    public static int getSeed(double factor, long first, long second)   { return -1433945753; }
    public static boolean isVisible(boolean flag)   { return true; }
    /**
     * None of radians, scale or name affect the result, which is the same float on every call; a
     * null name is never dereferenced.
     */
    public static float getAngle(double radians, float scale, String name)   { return 0.7617055f; }
    public static float getSpeed(int count, double distance, double time)   { return 0.07720876f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_meefig2);

        getAngle(0.10230101939997172, 0.04623729f, "pqp");
    }
}
