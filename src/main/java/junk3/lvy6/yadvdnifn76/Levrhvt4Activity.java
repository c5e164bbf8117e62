/*
 * Creates a screen whose onCreate first calls nextStamp and then sets the layout; nextStamp and
 * labelForRate each return a fixed value for any arguments, so nextStamp gives the same negative
 * long whatever offset, count, rate or base it gets.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Levrhvt4Activity extends Activity {
    public static long nextStamp(double offset,int count,double rate,long base){
        return -8868624911377289535L;
        }
public static String labelForRate(float rate){
return "aalgwos";
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        nextStamp(0.013043073020536422,-2061892115,0.9473256853727903,-1438383520588596978L);
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_levrhvt4);
    }
}
