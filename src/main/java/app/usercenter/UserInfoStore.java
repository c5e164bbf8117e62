/*
 * Keeps app-wide user-center state in one eagerly built instance: the account status LiveData, the
 * profile menu list, a loading flag, the profile and a menu click listener. loadData sends two PUT
 * requests. One response supplies the status model and the other the account extension, and both
 * are merged into the same ApiResponse so neither erases the other half. Menu items are keyed by
 * subtitle, and the insert methods skip duplicates before republishing the list through
 * setMenuList. Check-in settings and activity launches go to the CheckinFeedManager in repository.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;
import app.base.core.model.ApiResponse;
import app.base.core.model.CheckinConfig;
import app.base.core.model.UserStatus;
import app.base.core.model.AccountInfo;

import org.json.JSONObject;

import ad.sdk.AdFacade;
import ad.sdk.NetworkClient;
import ad.sdk.SdkSwitches;

import app.ad.core.AdSdkFacade;

import app.support.AppInfoUtils;

import app.launcher.JsonUtils;

public class UserInfoStore {

    private static final UserInfoStore instance;

    public interface MenuClickListener {
        boolean onItemClick(int position, MenuItem item);
    }

    private final CheckinFeedManager repository;
    /**
     * Holds one ApiResponse whose model and ext are filled by separate requests.
     */
    private final MutableLiveData<ApiResponse<UserStatus>> infoLiveData;
    private final MutableLiveData<List<MenuItem>> menuLiveData;
    public MutableLiveData<Boolean> loading;
    private MenuClickListener clickListener;
    private UserInfo userInfo;

    private UserInfoStore() {
        infoLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        repository = new CheckinFeedManager();
    }

    static {
        instance = new UserInfoStore();
    }

    public static UserInfoStore getInstance() {
        return instance;
    }

    /**
     * An empty or null id counts as present, so an item with an empty subtitle is never inserted.
     * Otherwise this does a linear scan comparing subtitles.
     */
    private boolean containsItem(String itemId) {
        if (TextUtils.isEmpty(itemId)) return true;
        List<MenuItem> items = menuLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem item : items) {
                if (!itemId.equals(item.subtitle)) continue;
                return true;
            }
        }
        return false;
    }

    public LiveData<CheckinConfig> getRepoLiveData() {
        return repository.checkinSetting;
    }

    public void addItem(MenuItem item) {
        insertAfter(null, item);
    }

    public void startForResult(Activity activity, int requestCode) {
        repository.requestCheckinSetting(activity, requestCode);
    }

    /**
     * Adds to the published list in place and then sets it again, so observers are notified.
     */
    public void addItemFirst(MenuItem item) {
        if (containsItem(item.subtitle)) return;
        List<MenuItem> items = menuLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        items.add(0, item);
        setMenuList(items);
    }

    /**
     * If no item has itemId, index stays at the list size and the item is appended. For example,
     * inserting x before "b" in [a, b, c] finds index 1 and gives [a, x, b, c].
     */
    public void insertBefore(String itemId, MenuItem item) {
        if (containsItem(item.subtitle)) return;
        List<MenuItem> items = menuLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).subtitle.equals(itemId)) continue;
            index = i;
            break;
        }
        items.add(index, item);
        setMenuList(items);
    }

    /**
     * Placing the item at i + 1 puts it right after the match. A null itemId never matches, so
     * addItem always appends.
     */
    public void insertAfter(String itemId, MenuItem item) {
        if (containsItem(item.subtitle)) return;
        List<MenuItem> items = menuLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).subtitle.equals(itemId)) {
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setMenuList(items);
    }

    public void loadInfo(Activity activity) {
        repository.fetchCheckinSetting(activity);
    }

    /**
     * Returns 0 until an account extension has arrived, because getCurrentInfo yields an empty
     * response at first.
     */
    public int getCoin() {
        ApiResponse<UserStatus> current = getCurrentInfo();
        AccountInfo ext = current.ext;
        if (ext != null) return ext.getCoin();
        return 0;
    }

    public String getVersion() {
        return AdFacade.getAdDeviceId();
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        repository.setTargetActivity(activityClass);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setClickListener(MenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public double getCash() {
        ApiResponse<UserStatus> current = getCurrentInfo();
        AccountInfo ext = current.ext;
        if (ext != null) return ext.getCash();
        return 0.0;
    }

    public LiveData<List<MenuItem>> getMenuLiveData() {
        return menuLiveData;
    }

    public void detach() {
        repository.resetAutoShow();
    }

    /**
     * Both requests ignore errors and keep the current state. Their responses can arrive in either
     * order, because each updates only its own half of the response.
     */
    public void loadData() {
        NetworkClient networkClient = SdkSwitches.getPopWindowApi();
        networkClient.sendPut(null, "withdrawlist", null, new NetworkClient.ResponseListener() {
            public void onErrorResponse(String error) {
            }

            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                // The whole body is parsed as ApiResponse<UserStatus>, but only its model is kept.
                // The ext already held in current is preserved.
                ApiResponse<UserStatus> apiResponse = JsonUtils.fromJson(response.toString(),
                        new TypeToken<ApiResponse<UserStatus>>() {
                        }.getType());
                if (apiResponse == null) {
                    return;
                }
                if (apiResponse.model != null) {
                    ApiResponse<UserStatus> current = getCurrentInfo();
                    current.model = apiResponse.model;
                    infoLiveData.setValue(current);
                }
            }
        });
        networkClient.sendPut(null, "blank", null, new NetworkClient.ResponseListener() {
            public void onErrorResponse(String error) {
            }

            public void onResponse(JSONObject response) {
                // This request only updates the account extension. A body without an "ext" object
                // is ignored.
                if (response == null || !response.has("ext")) {
                    return;
                }
                JSONObject ext = response.optJSONObject("ext");
                if (ext == null) {
                    return;
                }
                AccountInfo userExt = JsonUtils.fromJson(ext.toString(), AccountInfo.class);
                updateExt(userExt);
            }
        });
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setMenuList(List<MenuItem> list) {
        // A null or empty list is ignored, so the menu can never be cleared through this method.
        if (list == null || list.isEmpty()) return;
        // 判断当前线程，主线程用 setValue，子线程用 postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(list);
        } else {
            menuLiveData.postValue(list);
        }
    }

    /**
     * Builds a fresh list and replaces whatever was published, which drops items added earlier
     * through the insert methods. The profile and withdrawal rows appear only when the pop-window
     * API reports ready.
     */
    public void buildMenuItems(Context context) {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (SdkSwitches.getPopWindowApi().isReady()) {
            items.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new MenuItem("隐私权限管理", "permission",
                R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy,
                ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The version row shows "V" plus the version name, for example "V1.2.0" for version name
        // 1.2.0.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version,
                "V" + AppInfoUtils.getVersionName(context.getApplicationContext())));
        setMenuList(items);
    }

    public MenuClickListener getClickListener() {
        return clickListener;
    }

    public void observeInfo(LifecycleOwner lifecycleOwner,
                            Observer<? super ApiResponse<UserStatus>> observer) {
        infoLiveData.observe(lifecycleOwner, observer);
    }

    public void attach(Activity activity) {
        // A page it starts answers to the home's request code 70
        // (HomeBaseActivity.REQUEST_CODE_REWARD).
        repository.requestCheckinSetting(activity, 70);
    }

    public LiveData<ApiResponse<UserStatus>> getInfoLiveData() {
        return infoLiveData;
    }

    /**
     * A loading value that was never set counts as not loading.
     */
    public boolean isLoading() {
        if (loading.getValue() != null) {
            return loading.getValue();
        }
        return false;
    }

    /**
     * When nothing has been published yet, this returns a new empty response that is not stored. A
     * caller must set it on infoLiveData for the change to stick.
     */
    public ApiResponse<UserStatus> getCurrentInfo() {
        ApiResponse<UserStatus> value = infoLiveData.getValue();
        if (value == null) {
            value = new ApiResponse<>();
        }
        return value;
    }

    public void updateExt(AccountInfo ext) {
        if (ext == null) return;
        ApiResponse<UserStatus> current = getCurrentInfo();
        current.ext = ext;
        // Calling LiveData.setValue off the main thread throws. postValue defers the update to the
        // main thread, so observers see it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            infoLiveData.setValue(current);
        } else {
            infoLiveData.postValue(current);
        }
        // Pushes the new balance to the interstitial ad API so it matches the displayed coin and
        // cash.
        AdSdkFacade.getInterstitialApi().setCoin(ext.getCoin());
        AdSdkFacade.getInterstitialApi().setCash(ext.getCash());
    }
}
