/*
 * Calls joinParts with two literals, ignores the String, and sets the layout. joinParts never
 * combines its inputs but returns a fixed literal, and clearState has an empty body.
 */
package junk5.gie6.kfoqccfbxhieks98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owqapch1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("jgpnw", "qhchol");
        setContentView(R.layout.junk5_gie6_kfoqccfbxhieks98_activity_owqapch1);
    }

    public static String joinParts(String first, String second) {
        return "utrcsfd";
    }

    public static void clearState() {
    }
}
