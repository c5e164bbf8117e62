/*
 * Shows its layout and then calls a static sort helper. None of the five static methods reads its
 * inputs, keeps state or sorts anything.
 */
package junk8.eorbtb4.qkotkmbyc30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnxvvrw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_eorbtb4_qkotkmbyc30_activity_fnxvvrw4);
		// Runs after the layout is set, and its true result is not kept.
		sortById();
	}

	public static String getNatureResource() {
		return "grpa";
	}

	/**
	 * Returns the same literal for any flag, type, tag or index, including nulls.
	 */
	public static String getObjectName(boolean dead, String type, String tag, int index) {
		return "kju";
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean sortById() {
		boolean result = true;
		return result;
	}

	/**
	 * The name and step are ignored.
	 */
	public static String getResourceName(String name, double step) {
		return "hdvawlo";
	}

	/**
	 * Has an empty body, so nothing is started for any id, mode or cell size.
	 */
	public static void startMapCAEngine(long objectId, int mode, String cellSize, String tag) {
	}
}
