/*
 * Shows one screen: onCreate calls pickIndex, then inflates its layout. Each of the five static
 * helpers returns a fixed number and reads none of its parameters.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqbvhpr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, true, 0.5159812689890726);
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_fqbvhpr4);
    }

    /**
     * A null nick is not dereferenced, so it gives the same long as any other nick.
     */
    public static long sumMarks(String nick, int fallback, long extra) {
        return 5378850828646540246L;
    }

    /**
     * The flags and gain passed from onCreate do not change the returned int.
     */
    public static int pickIndex(boolean enabled, boolean urgent, double gain) {
        return 660936235;
    }

    public static long stampFor(String nick, double base, String source, float elapsed) {
        return 2869832873072355717L;
    }

    public static long deriveToken(double base, long id, String nick) {
        return 7399971249232521115L;
    }

    public static int scoreOf(boolean enabled, double base, long id) {
        return 1795441624;
    }
}
