/*
 * Displays one fixed layout after calling sampleRatio; both helpers return fixed doubles and keep
 * no state between calls.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbjsidtj0Activity extends Activity {
    /**
     * Query and candidate are never compared, so null or empty strings give the same score as any
     * others.
     */
    public static double scoreMatch(String query, String candidate) {
        return 0.5074479019112216;
    }


    public static double sampleRatio() {
        return 0.2421785149400021;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRatio();

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_pbjsidtj0);
    }
}
