/*
 * Android activity that calls wordFor and then inflates its layout. isOk always returns true and
 * wordFor returns one fixed string, whatever flag or name is passed in.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxjkmrgo5Activity extends Activity {

    public static boolean isOk(boolean flag) {
        return true;
    }

    public static String wordFor(String name, boolean flag) {
        return "kjqsulb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordFor("pxyi", false);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_yxjkmrgo5);
    }
}
