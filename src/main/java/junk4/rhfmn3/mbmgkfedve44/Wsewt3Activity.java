/*
 * An Android screen whose onCreate only calls the superclass and inflates its layout; the count,
 * enabled flag and heading helpers each return a fixed value, with buildHeading ignoring both
 * arguments.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsewt3Activity extends Activity {
    public static int fetchCount() {
        return -190343081;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_wsewt3);
    }

    public static String buildHeading(boolean flag, int count) {
        return "ctfjnah";
    }
}
