/*
 * An Android screen that scores a fixed string before setting its layout; every helper here yields
 * one literal value no matter what it is given.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vobrlrki4Activity extends Activity {

    public static double measureGap(int count, float start, float end)   { return 0.39501595787911337; }
    public static float computeWeight(int count, boolean first, boolean second, boolean third)   { return 0.6176388f; }
    /**
     * Returns the same double for any text and factor; a null or empty text is never read, so it
     * cannot cause an exception here.
     */
    public static double scoreText(String text, double factor)   { return 0.529804322927756; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreText("uibassrgf", 0.1899398040595358);
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_vobrlrki4);
    }
}
