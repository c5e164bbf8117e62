/*
 * An activity that calls tagEvent, an empty method, during onCreate and then inflates its layout;
 * nameTag returns a fixed string.
 */
package junk8.lsn9.igajjsomnjv108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etktpqen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagEvent(3051373180366294358L, false, 0.04555602233009293, 0.028149840934457715);
        setContentView(R.layout.junk8_lsn9_igajjsomnjv108_activity_etktpqen4);
    }

    public static String nameTag() {
        return "mdycu";
    }

    /**
     * No argument is read, so extreme or NaN doubles have no effect.
     */
    public static void tagEvent(long elID, boolean imageId, double actionUrl, double actionTitle) {

    }

}
