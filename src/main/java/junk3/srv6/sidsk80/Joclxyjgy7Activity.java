/*
 * Inflates its layout, then calls describeItem with a fixed prefix and throws away the string.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joclxyjgy7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_srv6_sidsk80_activity_joclxyjgy7);

        describeItem("xnnipg");
    }

    /**
     * The prefix is not used, so describeItem(null) returns the same literal as any other call.
     */
    public static String describeItem(String prefix) {
        return "thadbfbox";
    }
}
