/*
 * Activity that hashes a literal name during creation and then sets its layout. hashName,
 * weighRatio, encodeStamp, describeItem and scoreText never read their parameters; each returns a
 * single fixed value, so every input, including null strings, yields the same output.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiuxg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashName("swlfbhng");
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_xiuxg4);
	}
	
	public static long hashName(String data) {
		return -3336905080143912649L;
	}
	
	public static double weighRatio(boolean s, boolean s2, float seed) {
		return 0.9794425954161903;
	}
	
	public static long encodeStamp(float seed, boolean s) {
		return 5760719548462966349L;
	}
	
	public static String describeItem(boolean s, long seed, String data, boolean s2) {
		return "egcauj";
	}
	
	public static double scoreText(double seed, String data) {
		return 0.8419754732787833;
	}
}
