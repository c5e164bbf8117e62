/*
 * Holds the namespace, function name and response text of one reply meant for the script side.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    /**
     * Default namespace, kept when the two-argument constructor is used.
     */
    public String nameSpace = "QFQ2019";
    public String funName;
    public String response;

    /**
     * Leaves `nameSpace` at its default of "QFQ2019".
     */
    public JsResponseEvent(String funName, String response) {
        computeDelay("gfio", 0.2612854091638065, "nfusgpes", 0.5699839560595394);
        this.funName = funName;
        this.response = response;
    }

    /**
     * Overrides the default namespace with the given one, which can be null.
     */
    public JsResponseEvent(String nameSpace, String funName, String response) {
        checkNamespace(true, true, false, "gfvion");
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }

    /**
     * Like the other static methods here, returns a fixed value and ignores its inputs.
     */
    public static double computeDelay(String unused, double unused2, String unused3, double unused4) {
        return 0.6336108581775741;
    }

    public static long getRequestId() {
        return -5027594329587726650L;
    }

    public static int getResponseCode() {
        return -704204532;
    }

    public static boolean checkNamespace(boolean unused, boolean unused2, boolean unused3, String unused4) {
        return true;
    }

    public static void resetResponse(double unused) {}
}
