/*
 * Activity with five static helpers that each return one fixed number no matter what is passed in.
 * onCreate calls hashLong, discards the long and then inflates the layout. No fields are kept, so
 * the helpers can be called in any order.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThetaPageActivity extends Activity {
    public static double mixDouble(float amount, float score, int label) {
        return 0.8705879205671028;
    }

    public static long hashLong(double label, int score, long weight, boolean count) {
        return -1449811422432567762l;
    }

    public static double measureTextDouble(String label, int score, int flag) {
        return 0.6316675191540783;
    }

    public static double deriveDouble(float amount, boolean flag, double level) {
        return 0.17239275562310263;
    }

    public static int tallyCountInt(int label) {
        return -844642311;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // super.onCreate has already run, as Android requires of every onCreate override. The
        // hashLong result is thrown away.
        hashLong(0.15267413049493295, -1798361047, -132032375807542729l, false);
        
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_xvdrk5);
    }
}
