/*
 * Account and ad-management contract. Callers register an ActionCallback, then request config or
 * send JSON requests that answer with MemberInfo or a failure message. Four ad formats are loaded
 * by source, scene and trigger key, and each load reports an id or an error through
 * ManagerLoadCallback. showAd returns coin records through DataCallback, and ResultListener
 * carries pairs of result strings.
 */
package app.ad.core;

import android.app.Activity;

import ad.model.CoinRecord;
import ad.model.MemberInfo;

import java.util.List;

import org.json.JSONObject;

public interface AdManagerApi {
    /**
     * Registers a standing ActionCallback, separate from the per-call ActionCallback that
     * requestConfig and sendRequest each take.
     */
    void setCallback(ActionCallback actionCallback);

    void requestConfig(String path, ActionCallback actionCallback);

    MemberInfo getAdInfo();

    void loadInterstitialAd(String source, int sceneId, String triggerKey, ManagerLoadCallback manageLoadCallback);

    void loadRewardAd(String source, int sceneId, String triggerKey, ManagerLoadCallback manageLoadCallback);

    void loadSplashAd(String source, int sceneId, String triggerKey, ManagerLoadCallback manageLoadCallback);

    void loadBannerAd(String source, int sceneId, String triggerKey, ManagerLoadCallback manageLoadCallback);



    void showAd(int pointId, boolean isPreload, DataCallback dataCallback);

    void logout();

    void setResultListener(ResultListener listener);

    public interface ResultListener{
        void onResult(String desc, String msg);
    }
    void openAd(Activity app, String sceneId);

    void sendRequest(String packageName, JSONObject push_data, ActionCallback actionCallback);

    void saveValue(String key, String json);

    interface ActionCallback {
        void onActionSuccess(MemberInfo adInfo, String memberData);

        void onActionFailed(String message);
    }

    interface ManagerLoadCallback{
        void onLoaded(String id);

        void onLoadError(String message);
    }

    interface DataCallback {
        void onRecordsLoaded(List<CoinRecord> records);

        void onFail(String  message);
    }
}
