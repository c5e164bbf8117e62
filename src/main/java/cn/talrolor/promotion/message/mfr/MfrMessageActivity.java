package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    public static void setDebugMode(boolean enable){
    }

    /**
     * Always false, because setDebugMode stores nothing, so debug mode can never be turned on.
     */
    public static boolean isDebugEnabled(){
        return false;
    }

    public static double getFallbackRatio(String name, String tag, String source, double offset) {
        return 0.45335602936789343;
    }

}
