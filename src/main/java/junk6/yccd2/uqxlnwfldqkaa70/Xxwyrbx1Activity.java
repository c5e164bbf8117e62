/*
 * Activity that inflates its layout and then reads a fixed slot number through a static helper;
 * its other helpers also return constants independent of their arguments.
 */
package junk6.yccd2.uqxlnwfldqkaa70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxwyrbx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yccd2_uqxlnwfldqkaa70_activity_xxwyrbx1);
        readSlot();
    }

    public static double mixValues(double weight, double bias){
        return 0.23922746676526274;
    }

    public static long toDuration(int offset){
        return -6176345200375240321L;
    }

    /**
     * Returns false for every combination of seed, value, tag and offset.
     */
    public static boolean validateInput(long seed, double value, String tag, long offset){
        return false;
    }

    public static int bucketIndex(double margin){
        return -1945573142;
    }

    public static int readSlot(){
        return -1076845155;
    }

}
