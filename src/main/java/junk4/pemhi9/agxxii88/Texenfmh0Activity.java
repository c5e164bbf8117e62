/*
 * On creation, calls scoreFor, whose float result is fixed and does not depend on its three
 * strings or the precision, then inflates its own layout resource.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Texenfmh0Activity extends Activity {

    public static float scoreFor(String value, String flag, String key, double precision) {
        return 0.24730569f;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Texenfmh0Activity.scoreFor("fqpvdrrula", "qxdnlrn", "cojufsrwk", 0.2775019895907671d);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_texenfmh0);

}
}
