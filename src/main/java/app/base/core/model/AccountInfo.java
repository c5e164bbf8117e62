/*
 * Holds account data for one user, with one getter and one setter per field. Each setter only
 * assigns its field. The recordChange calls inside some setters neither read nor change any field,
 * so the order in which setters are called does not matter. A missing value stays at the Java
 * default, null or 0.
 */
package app.base.core.model;

public class AccountInfo {
    private String uid;
    private int coin;
    private double cash;
    private String systime;
    private int ltype;
    private String sc;
    private String ts;
    private String token;
    private long today;

    public String getUid() {
        return uid;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    public String getSystime() {
        return systime;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getTs() {
        return ts;
    }

    public String getToken() {
        return token;
    }

    public long getToday() {
        return today;
    }

    public void setUid(final String uid) {
        this.uid = uid;
        recordChange("cuevsqm", 2075701034);
    }

    public void setCoin(final int coin) {
        this.coin = coin;
    }

    public void setCash(final double cash) {
        this.cash = cash;
        recordChange("cmwf", 719810528);
    }

    public void setSystime(final String systime) {
        this.systime = systime;
    }

    public void setLtype(final int ltype) {
        this.ltype = ltype;
        recordChange("gtvir", 2038021345);
    }

    public void setSc(final String sc) {
        this.sc = sc;
    }

    public void setTs(final String ts) {
        this.ts = ts;
        recordChange("asecifsv", 410010947);
    }

    public void setToken(final String token) {
        this.token = token;
        recordChange("cds", 420394777);
    }

    public void setToday(final long today) {
        this.today = today;
    }

    /**
     * Ignores both arguments and returns the same constant on every call. The setters that call it
     * discard the result, so no change is recorded anywhere.
     */
    public static long recordChange(final String key, final int value) {
        return -8435404878617540481L;
    }
}
