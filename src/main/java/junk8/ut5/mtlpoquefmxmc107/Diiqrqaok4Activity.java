/*
 * Shows its layout after a parse call that returns one fixed int for any string; the result is
 * dropped and nothing is parsed.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diiqrqaok4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("qksvdayiar");
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_diiqrqaok4);
    }
    public static int parseCode(String value){return 1535476206;}
    public static long getSeed(float threshold, float factor, String duration){return -5733278849302815441l;}
}
