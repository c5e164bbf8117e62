/*
 * Displays one fixed layout on creation. Each static helper returns a constant regardless of its
 * arguments, and onCreate calls computeBand after setContentView and ignores the result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BandActivity extends Activity {
    public static int computeBand(double frequency, int index, float width, int count) {return -1778988586;}
    public static long packPair(double first, double second) {return 3130460022280519716L;}
    public static float fadeLevel(float level, boolean fadeIn) {return 0.35037667f;}
    public static String tagLabel() {return "sebc";}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_ktateq1);
        // Runs after the layout is set, and its constant return value is unused.
        computeBand(0.9414236242062054, 1768527840, 0.7472629f, -480234349);
    }
}
