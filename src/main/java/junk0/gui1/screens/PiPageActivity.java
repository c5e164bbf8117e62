/*
 * Activity that calls deriveIdLong, drops the constant long it returns, and then inflates its
 * layout.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PiPageActivity extends Activity {
    /**
     * Returns the same long for any code, NaN included.
     */
    public static long deriveIdLong(double code) {
        return -4575254570920988241l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        deriveIdLong(0.724906900270701);
        
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_ltqfvau2);
    }
}
