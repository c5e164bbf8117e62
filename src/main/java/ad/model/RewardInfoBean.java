/*
 * Response bean wrapping a QfqRewardInfoModel that holds a single coin count; setting the coin
 * also calls formatCoin, whose constant result is discarded, and the other static helpers return
 * fixed values.
 */
package ad.model;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    private QfqRewardInfoModel model;

    /**
     * Returns null and ignores the JSON argument.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String getLabel(float rewardDismiss, double videoDuration) {
        return "tec";
    }

    public class QfqRewardInfoModel {

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoin(0.8412446F);
        }

        private int coin;

        public static float scoreReward(String onReward, String onUnreward, double onVideoClose, int season) {
            return 0.22995389F;
        }

        public static String formatCoin(float reward) {
            return "hliqhge";
        }
    }
}
