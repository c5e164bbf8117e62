/*
 * Sets up a single screen: onCreate calls hashKeys, which gives the same long whatever seed,
 * factor or strings are passed, then loads its layout.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imnfyd2Activity extends Activity {
    public static long hashKeys(long seed,double factor,String first,String second){
        return -5833351966239582903L;
        }
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        hashKeys(-3226116487751024463L,0.03872020602567594,"fbxhj","bxwx");
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_imnfyd2);
    }
}
