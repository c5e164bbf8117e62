/*
 * Activity that calls computeRate with fixed arguments before setting its layout; computeRate
 * ignores all four parameters and returns one constant float, which onCreate does not keep.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebokqs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
            computeRate(0.60290235f, 0.4776853329108678d, 2071084674, "lhccgquvp");
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_ebokqs4);
    }

	public static float computeRate(float y, double source, int f, String input) {
        return 0.62140375f;
    }

}
