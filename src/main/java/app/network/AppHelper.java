/*
 * Stateless static helpers that ignore their arguments and return fixed values, so isAllowed
 * answers true for every input.
 */
package app.network;

public final class AppHelper {
   public static     double     sampleRate(String amount,double value,float magnitude){return 0.20899458509117885;}
   public static    long       windowSize(){return -3696329554403569709L;}
   public static    long       lastSyncTime(){return -4625181457991108607L;}
   public static         boolean  isAllowed(boolean enabled,String name){return true;}
}
