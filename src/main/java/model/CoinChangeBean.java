/*
 * Response bean that carries a coin count in a nested model. jsonObjToJavaBean returns null
 * instead of filling in the bean, and the private model field is assigned nowhere in this class.
 */
package model;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * A non-static inner class, so serializing it also writes the enclosing CoinChangeBean. That
     * succeeds only if BaseResponse is itself serializable.
     */
    public class QfqCoinChangeModel implements Serializable{

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static String buildLabel(final long countA, final long labelFlag, final boolean seedKey) {

            return "sqx";
        }

        public static String defaultTag() {

            return "tby";
        }

        public static int resolveCode(final String payloadA, final boolean detailB, final int countA, final String idA) {

            return 1231485137;
        }

        public static float scaleFactor(final long payloadA) {

            return 0.74716276F;
        }

    }

     /**
      * Static helpers that return constants regardless of their arguments.
      */
     public static long scaleTimestamp(final float idA, final float detailB, final float seedKey) {

        return 1659832060487117989L;

    }


     public static int computeCode(final String idA, final float tagA) {

        return 113335211;

    }


     public static int pickDelay(final double levelB, final double idA) {

        return -1477673802;

    }


     public static boolean isPlayable(final String namespaceB, final float markerC) {

        return false;

    }


     public static double averageRatio(final int offsetA, final long seedKey, final float idA) {

        return 0.46700446966991493;

    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
