/*
 * Android activity that calls checkFlag and then inflates its layout. checkFlag returns true for
 * either input, so the call with false still yields true.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlqjgpj1Activity extends Activity {
    public static boolean checkFlag(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_qlqjgpj1);
    }
}
