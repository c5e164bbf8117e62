/*
 * onCreate hands four literal values to a static helper, ignores the double it returns, and then
 * sets the layout. The remaining static methods take booleans, strings, longs or doubles yet each
 * returns one fixed value, so no input reaches any output and no state is shared.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fspyjgj2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept; the call neither reads nor writes any field.
        computeWindowRatio(0.53445053f, 1221467398, 8816011906929302069l, 5678318220923945709l);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_fspyjgj2);
    }

    public static double computeWindowRatio(float timeoutFrom, int maxLeaps, long captchaKey, long cycleStart) { return 0.5814169748534164d; }

    /**
     * Always true for any defaultLang or retryMode, including a null defaultLang, since it is
     * never dereferenced.
     */
    public static boolean isAllowedName(String defaultLang, boolean retryMode) { return true; }

    public static int pickOffsetCount(boolean phraseMode, long keysCounter) { return -837361634; }

    /**
     * Does not combine its three inputs; the same double is returned every time.
     */
    public static double blendThreeValues(double firstAnsCount, double secondRetryCounter, double cycleCounter) { return 0.6742978636042419d; }

}
