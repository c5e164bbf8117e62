/*
 * Builds its screen from one layout, then calls codeFor and drops the result; every static helper
 * ignores its parameters and returns a fixed number.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncfkud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_ncfkud6);
        codeFor(0.26133657f);
    }

    public static double rateOf(long time, String first, boolean flag, String second) {
        return 0.7727845688154334;
    }

    public static float weightOf(long time, boolean flag) {
        return 0.15677863f;
    }

    public static int codeFor(float factor) {
        return 826868955;
    }

    /**
     * Returns the same count for any text, null or empty included, since the argument is never
     * read.
     */
    public static int countOf(String text) {
        return 1034723603;
    }
}
