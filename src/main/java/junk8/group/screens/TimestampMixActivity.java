package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampMixActivity extends Activity {
    /**
     * Returns one fixed long for any inputs, so equal or overflowing timestamps change nothing.
     */
    public static long mixTimestamps(long first, long second, String key) { return -798855520763991653L; }
    public static void clearMarks(long since, int count) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        mixTimestamps(-742760026037046811L, 571151146177866002L, "xidk");
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_blfdiak5);
    }
}
