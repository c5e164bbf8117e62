/*
 * Has no fields. `getFinishCode` returns one fixed number whatever its arguments.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public static int getFinishCode(int unused, String unused2, boolean unused3) {
        return -699819595;
    }
}
