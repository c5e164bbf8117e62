/*
 * Activity whose onCreate only calls super.onCreate and sets its layout; none of its static
 * helpers is invoked from it. Each helper ignores its inputs: drawGrid returns at once with no
 * side effect, and the others return fixed literals.
 */
package junk4.hel1.qglwqkjujk46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epwmx3Activity extends Activity {
    public static int resolveCode(boolean flag) {
        return 377011899;
    }

    public static boolean isLoaded() {
        return true;
    }

	public static void drawGrid(int z, int a, int b, double tmp) {
        return;
    }

	public static String buildMessage(long z, String z1, long rating, String input) {
        return "ydxpb";
    }

	public static int countRows(int z, String value) {
        return 4630717;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hel1_qglwqkjujk46_activity_epwmx3);
    }

	
}
