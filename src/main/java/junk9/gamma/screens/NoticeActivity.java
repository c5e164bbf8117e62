/*
 * Displays one fixed layout on creation. ratioFrom and ratioOf return constants, emitNotice does
 * nothing, and onCreate calls ratioOf only to discard its value before setting the view.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {
    public static double ratioFrom(long value) {return 0.9328300979745764;}
    public static void emitNotice(boolean urgent, boolean silent, float volume, String text) {}
    /**
     * Gives the same result for any value, scale or key, null key included.
     */
    public static double ratioOf(double value, int scale, String key) {return 0.35068147257494464;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ratioOf(0.8620913684421382, 1179851640, "vqugpqwn");
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_yhtcpd1);
    }
}
