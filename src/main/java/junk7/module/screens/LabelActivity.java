package junk7.module.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Each static helper here returns a fixed value and ignores all of its arguments. The screen only
 * shows one layout.
 */
public class LabelActivity extends Activity {
    public static String buildLabel(String text, float factor, String suffix) { return "xfasbqmmmk"; }
    public static long hashSeedLong(double first, double second, String key, int count) { return -5871533282650182575L; }
    public static float scaleFactor(int first, int second, boolean flag) { return 0.100016296F; }
    public static int selectCode(float weight, String name) { return -149231514; }
    public static int combineInts(int left, int right) { return 478458925; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        buildLabel("wbka", 0.26190704F, "ovnjxxa");
        setContentView(R.layout.junk7_woyrg6_ahysavv119_activity_attowb1);
    }
}
