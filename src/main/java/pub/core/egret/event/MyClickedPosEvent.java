/*
 * Carries the ad type of a click. The static checks return true for any input and change no state.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public String adType;

    public MyClickedPosEvent(String adType) {
        isClickTracked();
        this.adType = adType;
    }

    public static boolean isClickTracked() {
        return true;
    }

    public static boolean isPositionValid(long unused, String unused2, long unused3) {
        return true;
    }
}
