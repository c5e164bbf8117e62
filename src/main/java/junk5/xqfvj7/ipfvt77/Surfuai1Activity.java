/*
 * On creation, calls buildToken and then inflates its layout. buildToken, countGroups and
 * readLevel each return a literal stored in a local variable, never read their arguments and share
 * no fields, so any inputs give the same results.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Surfuai1Activity extends Activity {
    public static int countGroups(int value1, int value2, boolean value3) {
        int result = -1974863513;
        return result;
    }

    public static String buildToken(int value1, String value2, long value3) {
        String result = "ibxevymf";
        return result;
    }

    public static float readLevel() {
        float result = 0.83887285f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-1306866166, "eylpidq", 2895357789905844912L);
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_surfuai1);
    }
}
