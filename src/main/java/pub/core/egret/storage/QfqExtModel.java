/*
 * Holds extra per-response values: two time strings, a token, an int type, an sc string, a user
 * id, a cash amount, a coin count, and a long today value. Every field is a plain slot with a
 * getter and a setter, and no conversion or range check happens. Some setters call the static
 * helpers below, and each helper returns a fixed value or does nothing, so the calls leave the
 * stored fields unchanged.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    /**
     * Kept as text, like ts. Nothing in this class parses or compares either value.
     */
    private String systime;
    private String ts;
    private String token;
    private int ltype;
    private String sc;
    private String uid;
    /**
     * Stored as a double, so amounts are subject to binary floating-point rounding. No range or
     * sign is enforced.
     */
    private double cash;
    private int coin;
    private long today;

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        bumpRevision();
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        // recordChange returns a constant whatever its arguments, and the result is dropped.
        recordChange(0.07936020221988349, false, "hcwy");
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        formatTimestamp(0.3194805443218002, "aknh");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        recordChange(0.7103037639054355, true, "axvoirqnj");
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        touchState();
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        touchState();
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        bumpRevision();
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkBalance(double input, String channel, boolean flag) {
        return false;
    }

    /**
     * The body is empty, so setLtype and setSc only store their values.
     */
    public static void touchState() {
    }

    public static float recordChange(double input, boolean flag, String channel) {
        return 0.4442777F;
    }

    /**
     * Returns the same fixed string regardless of input. It does not turn either argument into a
     * timestamp.
     */
    public static String formatTimestamp(double input, String channel) {
        return "dtefgp";
    }

    public static int bumpRevision() {
        return 249052691;
    }
}
