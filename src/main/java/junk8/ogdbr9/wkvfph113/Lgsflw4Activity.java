/*
 * Activity that calls notifyUser with a literal label and then inflates its layout.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgsflw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("wvcpdhg");
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_lgsflw4);
    }
    /**
     * Empty body: the label is not read and nothing is shown.
     */
    public static void notifyUser(String label){
    }

}
