/*
 * Loads a layout when created, after a call to seedCount; each of the five helpers either has an
 * empty body or returns one literal, whatever its parameters.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akqmuchio3Activity extends Activity {
    public static void logEvent(long time,float value){
}
/**
 * Returns false for any delay and attempt count, even zero or negative ones.
 */
public static boolean shouldRetry(double delay,int attempts){
return false;
}
public static double scoreEntry(String key,boolean enabled,String label,float weight){
return 0.042900587849134864;
}
public static int seedCount(float ratio,long seed){
return -741661885;
}
public static long pickSeed(double value,boolean random){
return -375067476171503358L;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        seedCount(0.11879623f,6840411490550067444L);
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_akqmuchio3);
    }
}
