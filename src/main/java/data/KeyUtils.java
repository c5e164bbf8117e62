/*
 * Singleton. register maps a screen to its observer, and requestData fetches the money-box info.
 * On success, it replaces the stored model and passes it to each observer. getModel returns the
 * last fetched model, or an empty MoneyBoxModel before the first success.
 */
package data;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import app.http.HttpRequest;
import app.usercenter.ApiConfig;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * Money-box state holder: requestData fetches SavingPot/Info, keeps the last model and hands it to
 * every registered screen.
 */
public class KeyUtils {
    private static final KeyUtils instance = new KeyUtils();

    /**
     * Because this is a WeakHashMap, an entry drops out once its activity is no longer strongly
     * reachable elsewhere. Registering the same activity again replaces its observer.
     */
    private final Map<Activity, Consumer<MoneyBoxModel>> observers = new WeakHashMap<>();
    private MoneyBoxModel model = new MoneyBoxModel();

    public static KeyUtils getInstance() {
        return instance;
    }

    public void register(Activity activity, Consumer<MoneyBoxModel> observer) {
        observers.put(activity, observer);
    }

    public void unregister(Activity activity) {
        observers.remove(activity);
    }

    public MoneyBoxModel getModel() {
        return model;
    }

    public void requestData() {
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "SavingPot/Info")
                .execute(new HttpRequest.ResponseCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel result) {
                        // A null result keeps the previous model and notifies no observer.
                        if (result == null) {
                            return;
                        }
                        model = result;
                        for (Consumer<MoneyBoxModel> observer : observers.values()) {
                            observer.accept(result);
                        }
                    }
                });
    }
}
