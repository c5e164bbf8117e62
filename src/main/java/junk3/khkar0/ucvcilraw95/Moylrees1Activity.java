/*
 * An activity that calls a version-code helper and then inflates its layout.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moylrees1Activity extends Activity {

    /**
     * Returns a fixed int and queries nothing from the package manager.
     */
    public static int getVersionCode() {
        return 1166842509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_moylrees1);
    }
}
