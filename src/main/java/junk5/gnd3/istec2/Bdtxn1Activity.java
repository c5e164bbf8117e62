/*
 * Displays one fixed layout; onCreate first calls buildLabel and discards its String result.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdtxn1Activity extends Activity {
    /**
     * Returns the same literal whatever the sizes, id or prefix, so a null prefix is accepted
     * without error.
     */
    public static String buildLabel(float width, long id, float height, String prefix) {
        return "kcd";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.8815664F, -8007831647106426108L, 0.26903808F, "fqofaf");

        setContentView(R.layout.junk5_gnd3_istec2_activity_bdtxn1);
    }
}
