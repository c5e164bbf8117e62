/*
 * Serializable holder pairing a String id with an int coin amount; coin defaults to 0 and id to
 * null until set.
 */
package ad.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
