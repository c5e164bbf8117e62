/*
 * Inflates one layout, then calls label, which returns the same string every time; the result is
 * discarded, so the screen is unaffected.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhtgq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_vhtgq2);
        label();
    }

    public static String label() {
        return "wglrr";
    }
}
