/*
 * Activity that calls computeCode in onCreate and then sets its layout. Its five static helpers
 * hold no state and ignore their arguments: parseCode returns the same negative int for any
 * string, isPremium is always false, and blendValues, readDiscount and computeCode return fixed
 * numbers.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfyjj5Activity extends Activity {
    public static double blendValues(double a, float width, float tmp) {
        return 0.3007876017165134d;
    }

    public static int parseCode(String input) {
        return -1077979841;
    }

	public static boolean isPremium() {
        return false;
    }

	public static float readDiscount() {
        return 0.058173f;
    }

	public static long computeCode() {
        return 2733482967224316521l;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeCode();
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_vfyjj5);
    }

}
