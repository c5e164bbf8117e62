/*
 * Shows a fixed layout on creation, calling normalizeRate first and dropping its result. Each of
 * the five static helpers either returns a constant or does nothing, so none of them changes
 * state.
 */
package junk1.wfu9.wrbhipb22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cekgybr4Activity extends Activity {
    public static float normalizeRate(double factor) {return 0.4847113f;}
	public static int countMatches(String source, double value, float scale) {return 2100654441;}
    public static long generateSeed() {return 1965551684524157870L;}
    /**
     * Empty body; ratio and delta are ignored.
     */
    public static void flushLog(double ratio, float delta) {}
	public static float measureDelta(String input, int from, int to, int offset) {return 0.97576237f;}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeRate(0.8062726415180758);
		setContentView(R.layout.junk1_wfu9_wrbhipb22_activity_cekgybr4);
	}	
}
