/*
 * Calls readSeed, which returns the same long on every call, and then inflates the layout in
 * onCreate.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxuqmuo1Activity extends Activity {
    public static long readSeed() {
        long result = -7604923911918379244L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed();
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_bxuqmuo1);
    }
}
