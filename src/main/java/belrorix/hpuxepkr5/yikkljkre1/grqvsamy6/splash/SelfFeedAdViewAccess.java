/*
 * Two static helpers: resetState does nothing, and scaleDelay returns a fixed long.
 */
package belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.splash;

public class SelfFeedAdViewAccess {

    public static void resetState() {


    }


    public static long scaleDelay(final float seedKey, final float namespaceB) {

        return -6967777405703523461L;

    }
}
