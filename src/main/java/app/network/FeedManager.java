/*
 * Singleton that, when started, asks its parent class for the A/B test configuration and then
 * calls a key builder. The callback passed with the request ignores the result, and the built key
 * is dropped.
 */
package app.network;

import app.config4.AbTestConfigFetcher;

public class FeedManager extends AbTestConfigFetcher {

    public static FeedManager getInstance() {
        return INSTANCE;
    }
    /**
     * Created during class initialization, so getInstance never returns null once the class has
     * loaded.
     */
    private static final FeedManager INSTANCE = new FeedManager();

    public FeedManager( ){
    }

    public void start(){
        fetchAbTestConfig(0, tips -> {
        });
        buildKey("bpaikkwvp", 0.9029015678190356);
    }

    public static long   measureDelay(float  delay,String  label,double  factor,boolean  flag){return -4628284852024123259L;}
    public static void   notifyTick(int secret,int  amount,float number,long g){}
    public static String buildKey(String  prefix,double  seed){return "wjepercw";}
}
