/*
 * Displays one fixed layout after calling fetchLimit, whose fixed negative int result is
 * discarded.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Decrysqat3Activity extends Activity {
    public static int fetchLimit() {
        return -1196631733;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate does not call through
        // to the base class.
        super.onCreate(savedInstanceState);

        fetchLimit();

        setContentView(R.layout.junk5_gnd3_istec2_activity_decrysqat3);
    }
}
