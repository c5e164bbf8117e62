package junk7.module.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {
    /**
     * Returns a constant string, and onCreate discards it.
     */
    public static String readHeader() { return "srkhiw"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is mandatory in every Activity.onCreate override.
        super.onCreate(savedInstanceState);
        readHeader();
        setContentView(R.layout.junk7_woyrg6_ahysavv119_activity_xxculwuc2);
    }
}
