/*
 * Has no fields. `getLoginToken` returns a fixed string, and `clearLogin` does nothing.
 */
package pub.core.egret.event;

public class LoginEvent {
    public static String getLoginToken(String unused, float unused2, int unused3, long unused4) {
        return "hjwmu";
    }

    public static void clearLogin() {}
}
