/*
 * Displays one fixed layout after calling isVisible, which always returns true and so tells
 * nothing about the screen.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmujx5Activity extends Activity {
    public static boolean isVisible() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible();

        setContentView(R.layout.junk5_gnd3_istec2_activity_tmujx5);
    }
}
