/*
 * Sets a track through a static helper before inflating its layout. Getters for name, position,
 * duration and volume each return a literal and share no state with that setter.
 */
package junk8.ewm2.ybrmakoru25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vobgwfy0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long result is not kept.
		setTrack(0.38727385f, "chmokjjs", false);
		setContentView(R.layout.junk8_ewm2_ybrmakoru25_activity_vobgwfy0);
	}

	public static String getTrackName() {
		return "gwpa";
	}

	/**
	 * The position returned does not depend on x.
	 */
	public static long getPosition(long x) {
		return -6179040919965612715l;
	}

	/**
	 * Returns a fixed negative long.
	 */
	public static long getDuration() {
		return -2332877414888931916l;
	}

	/**
	 * Returns the same double for any arguments.
	 */
	public static double getVolume(long x, String y, int z) {
		return 0.475780951061638d;
	}

	/**
	 * Stores nothing, so the getters above are unaffected; it returns a fixed long.
	 */
	public static long setTrack(float traceId, String traceComment, boolean disableDebug) {
		return -3254019052626595946l;
	}

}
