package callback;

import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

/**
 * 拉取后台数据的回调接口，会缓存到manager对象中
 */
public interface RewardCallback {
    /**
     * 拉取后台数据完毕
     * @param newcomerRewardModel 奖励数据
     */
    void onRewardLoaded(NewcomerRewardModel newcomerRewardModel);
}
