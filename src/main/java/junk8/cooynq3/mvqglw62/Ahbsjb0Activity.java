/*
 * Shows one screen from its layout resource and carries four static helpers that read none of
 * their inputs. Each helper returns a constant or does nothing, so callers get the same answer
 * whatever they pass.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahbsjb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_ahbsjb0);
		// The call runs after the layout is set, and its boolean result is not kept, so it has no
		// effect on the screen.
		isEnabled(-7579435427872551690L, -1284209316, 0.62114984F, 0.4151283F);
	}

	/**
	 * Returns true for every combination of the four arguments.
	 */
	public static boolean isEnabled(long startTime, int count, float mrnScore, float jitterScore) {
		boolean enabled = true;
		return enabled;
	}

	/**
	 * Returns false for any name, including null.
	 */
	public static boolean isNameValid(String name) {
		boolean valid = false;
		return valid;
	}

	/**
	 * Has an empty body, so nothing is stored for any tag or time range.
	 */
	public static void recordSample(String tag, long startTime, double value, long endTime) {
	}

	/**
	 * Returns false for every time value.
	 */
	public static boolean isExpired(long time) {
		boolean expired = false;
		return expired;
	}
}
