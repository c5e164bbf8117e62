package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryLogActivity extends Activity {
    /**
     * The empty body means nothing is recorded for any arguments.
     */
    public static void logEntry(String message, double value, boolean flag, long time) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException without this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_bodyf6);
    }
}
