/*
 * Response type holding a model whose only content is a CoinRecord list; the model is null until
 * setModel runs.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    /**
     * Non-static inner class: instances need an enclosing bean, as in bean.new
     * QfqRewardPreviewModel().
     */
    public class QfqRewardPreviewModel {
        /**
         * Empty by default, so getRewardList never returns null unless setRewardList stores null.
         */
        private List<CoinRecord> list = new ArrayList<>();

        public QfqRewardPreviewModel() {
        }

        public List<CoinRecord> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<CoinRecord> list) {
            this.list = list;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }
}
