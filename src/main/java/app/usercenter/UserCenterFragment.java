/*
 * Builds a user center screen: the subclass supplies the layout, the cached menu and extra view
 * setup, while this base class wires a RecyclerView menu, a feed ad slot, a full-screen
 * interaction ad and a task panel driven by a server response. onCreateView inflates the layout
 * and resolves ad intervals and ad codes from saved state or arguments. It then binds the menu and
 * requests the ads and task entries. Feed and dialog ads share one Handler, which re-enables each
 * after its cooldown, and the feed ad is retried whenever the fragment becomes visible. Menu
 * clicks go first to a listener held by UserInfoStore and are otherwise dispatched on the item's
 * subtitle.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;
import app.settings.PermissionActivity;
import app.settings.SettingsActivity;
import app.ad.core.AdSdkFacade;
import app.ad.core.FullScreenAdApi;
import app.support.HelpPageLauncher;
import ad.sdk.AdFacade;
import ad.sdk.NetworkClient;
import ad.sdk.SdkSwitches;
import ui.holder.InfoViewHolder;
import app.update.UpdateManager;
import app.base.ad.loader.AdLoaderFacade;
import app.base.core.model.TaskItem;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.base.QfqBaseFragment;
import app.launcher.JsonUtils;

/**
 * 功能描述：用户中心
 */
public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * Argument and saved-state keys. Arguments carry the gap times in seconds, while saved state
     * carries them already converted to milliseconds.
     */
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * Created once in setupRecyclerView. onItemsLoaded relies on it being non-null, which holds
     * because the LiveData observer is registered only after the adapter exists.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Time of the last "version" row click and the length of the current run of quick clicks, used
     * to tell a single update check from a burst of seven taps.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    /**
     * Backing list for the adapter. It is replaced as a whole by the cached list or the LiveData
     * list, and every replacement is followed by notifyDataSetChanged.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Cooldowns in milliseconds. dialogAdGapTime stays -1 when the arguments disable the dialog
     * ad, which also stops triggerDialogAd from rescheduling it.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    /**
     * True while a new feed ad may be loaded; startAdCooldown clears it and the Handler sets it
     * again after feedAdGapTime.
     */
    private boolean adReady = true;
    /**
     * Gate for the interaction ad. It is cleared before each request, so only one request is made
     * until a callback schedules enableDialogAd.
     */
    private boolean canShowDialogAd = true;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();
    private String feedAdCode;
    private String interactionAdCode;
    private View rootView;

    /**
     * Looks views up in the inflated layout and returns null before onCreateView has inflated it,
     * which showFeedAd checks for.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * 初始化界面
     */
    public abstract void initViews();

    /**
     * The layout must contain R.id.recyclerView, which setupRecyclerView uses without a null
     * check; R.id.advertIv is optional because showFeedAd skips the ads when it is missing.
     */
    public abstract int getContentLayoutId();

    /**
     * 获取缓存菜单数据
     */
    public abstract ArrayList<MenuItem> getCachedItems();

    /**
     * 未找到点击事件的处理
     */
    public void onUnknownAction(String key){

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, since every later step finds its views through findViewById.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Resolves ad intervals and codes before showFeedAd and the cooldowns use them.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        // Subclass setup runs after the menu adapter is bound, so the inflated views and adapter
        // already exist.
        initViews();
        showFeedAd();
        loadOtherTabs();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending cooldown callbacks so they cannot run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible the feed ad is requested again; adReady lets it
        // actually reload only once the previous cooldown has ended.
        if (visible) {
            showFeedAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are stored in their resolved form (milliseconds, or -1 for a disabled dialog), so
        // a restore reads them back without converting seconds again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化参数
     */
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Restoring from saved state skips the argument parsing, so the 60-second floor is not
        // applied a second time.
        if (savedInstanceState != null) {
            //通过页面重建恢复数据
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // A saved -1 means the dialog ad was disabled, so the gate is restored to false;
            // adReady keeps its field default of true.
            if (dialogAdGapTime == -1) {
                canShowDialogAd = false;
            }
        } else {
            //新打开页面，未传值情况下采用默认值
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing or small feed gap is raised to 60 seconds: absent gives max(0, 60) *
                // 1000 = 60000 ms, 30 gives 60000 ms and 90 gives 90000 ms.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // With -1 as the default, leaving the dialog gap out of the arguments disables the
                // interaction ad.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);

                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    // Same 60-second floor as the feed gap, e.g. 45 becomes 60000 ms and 120
                    // becomes 120000 ms.
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    canShowDialogAd = false;
                }
            } else {
                //预定60s间隔
                feedAdGapTime = 60 * 1000;
                // Without arguments both ads are enabled at one-minute intervals with fixed ad
                // codes.
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void setupRecyclerView() {
        // The store supplies both the click interceptor, read on each click, and the menu LiveData
        // used when no cached items exist.
        UserInfoStore store = UserInfoStore.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }


            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfo(item.title, item.type);
                // The arrow icon shows only when the item has no link text; when it has one, that
                // text is shown in moreTv instead of the arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);

                holder.itemView.setOnClickListener(v -> {
                    // The listener is read at click time rather than bind time, so one registered
                    // later still takes effect; returning true consumes the click and skips the
                    // built-in actions.
                    UserInfoStore.MenuClickListener listener = store.getClickListener();
                    if (listener != null && listener.onItemClick(position, item)) {
                        return;
                    }

                    // Both "beanDetail" and "withdraw" open the cash-out list, and any key not
                    // listed goes to onUnknownAction.
                    switch (item.subtitle) {
                        case "beanDetail":
                        case "withdraw": {
                            HelpPageLauncher.openCashoutList(UserCenterFragment.this.getActivity());
                            break;
                        }
                        case "settings": {
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        }
                        case "permission": {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "version": {
                            // A click more than 800 ms after the previous one starts a new run
                            // with count 1 and checks for updates; quicker clicks only add to the
                            // count, and the seventh in a row opens the debug page and resets it.
                            // Seven taps 300 ms apart: the first checks for updates, the seventh
                            // opens the debug page.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                UpdateManager.getInstance().checkUpdate(UserCenterFragment.this.getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    HelpPageLauncher.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every click, so the 800 ms window is measured between
                            // consecutive taps, not from the first one.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        }
                        case "person": {
                            HelpPageLauncher.openPersonalInfo(UserCenterFragment.this.getActivity());
                            break;
                        }
                        case "feedback": {
                            HelpPageLauncher.openCustomerService(UserCenterFragment.this.getActivity());
                            break;
                        }
                        case "privacy": {
                            HelpPageLauncher.openPrivacyPolicy(UserCenterFragment.this.getActivity());
                            break;
                        }
                        case "agreement": {
                            HelpPageLauncher.openProtocol(UserCenterFragment.this.getActivity());
                            break;
                        }
                        default:
                            onUnknownAction(item.subtitle);
                            break;
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        // A non-empty cached list is shown directly and the LiveData is never observed; a null or
        // empty cache falls back to the store's menu LiveData.
        ArrayList<MenuItem> list = getCachedItems();
        if (list != null && !list.isEmpty()) {
            items = list;
            adapter.notifyDataSetChanged();
        } else {
            // Observed with the view lifecycle owner, so updates stop once the fragment's view is
            // destroyed.
            store.getMenuLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    /**
     * A null emission keeps the items already shown.
     */
    private void onItemsLoaded(List menuItems) {
        if (menuItems == null) {
            return;
        }

        this.items = menuItems;
        adapter.notifyDataSetChanged();
    }

    private void showFeedAd() {
        try {
            // Covers calls made while the fragment is detached or before the layout is inflated.
            if (!isAdded() || rootView == null) {
                return;
            }

            int adResId = R.id.advertIv;
            // A layout without advertIv gets neither the feed ad nor the interaction ad.
            if (findViewById(adResId) == null) {
                return;
            }

            // When this SDK switch is not set, neither ad kind is requested.
            if (!SdkSwitches.getInstance().isPopWindowApiSet()) {
                return;
            }

            if (adReady) {
                FrameLayout feedContainer = (FrameLayout) findViewById(adResId);
                feedContainer.setVisibility(View.VISIBLE);
                AdLoaderFacade.loadFeed(getActivity(), feedContainer, feedAdCode, null);
                // After each feed load, further loads are blocked for feedAdGapTime milliseconds.
                startAdCooldown();
            }

            //弹窗
            if (isVisible && canShowDialogAd) {
                // Cleared before the request, so repeated visibility changes cannot start a second
                // interaction ad while this one is pending.
                canShowDialogAd = false;
                AdLoaderFacade.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new FullScreenAdApi.FullScreenAdCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal and error both start the dialog cooldown; until one of them
                        // arrives, canShowDialogAd stays false.
                        triggerDialogAd();
                    }

                    @Override
                    public void onError(int i, String s) {
                        triggerDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while requesting ads is only printed, and the screen stays without
            // them.
            e.printStackTrace();
        }
    }

    private void startAdCooldown() {
        adReady = false;
        // Pending cooldown runnables are removed in onDestroy.
        handler.postDelayed(() -> endAdCooldown(), feedAdGapTime);
    }

    private void endAdCooldown() {
        adReady = true;
    }

    private void triggerDialogAd() {
        int gapTime = dialogAdGapTime;
        // A negative gap, the -1 disabled marker, leaves canShowDialogAd false, so no further
        // dialog ad is requested.
        if (gapTime < 0) {
            return;
        }

        canShowDialogAd = false;
        handler.postDelayed(() -> enableDialogAd(), gapTime);
    }

    private void enableDialogAd() {
        canShowDialogAd = true;
    }

    /**
     * 上报状态
     */
    private void reportEvent(String statisticid, String eventName) {
        // Events without a statistics id are not sent.
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statisticid);
            jsonObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the response and any error of this report are ignored.
        AdSdkFacade.getInterstitialApi().sendPut(
                ApiConfig.getBaseUrl(),
                "home/Recommend2Summary0602",
                jsonObject,
                new NetworkClient.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }


    private void loadOtherTabs() {
        // Uses the same SDK switch as showFeedAd, so the task panel is requested only when ads
        // are.
        if (!SdkSwitches.getInstance().isPopWindowApiSet()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is read at model.tabs.usercenter, which is parsed into the list of task
        // entries.
        AdSdkFacade.getInterstitialApi().sendPut(ApiConfig.getBaseUrl(), "v1/OtherTabs", jsonObject, new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject tabsObj = null;
                    if (response != null) {
                        tabsObj = response.optJSONObject("model").optJSONObject("tabs");
                    }
                    // A response without a usercenter entry leaves the panel as it is in the
                    // layout.
                    if (tabsObj == null || !tabsObj.has("usercenter")) {
                        return;
                    }
                    String tabsArrJson = tabsObj.opt("usercenter").toString();
                    // The TypeToken keeps the ArrayList<TaskItem> element type, which generic
                    // erasure would otherwise lose, when parsing the re-serialized array.
                    Type type = new TypeToken<ArrayList<TaskItem>>() {
                    }.getType();
                    ArrayList<TaskItem> taskItems = (ArrayList<TaskItem>) JsonUtils.fromJson(tabsArrJson, type);
                    if (taskItems == null || taskItems.isEmpty()) {
                        return;
                    }
                    LinearLayout taskPrl = (LinearLayout) findViewById(R.id.taskPnl);
                    // Clears earlier entries so that the new list replaces the panel instead of
                    // being appended to it.
                    taskPrl.removeAllViews();
                    for (TaskItem taskItem : taskItems) {
                        // Stops after two rows. Skipped items don't count, so the panel shows the
                        // first two usable entries.
                        if (taskPrl.getChildCount() >= 2) {
                            return;
                        }
                        int action = taskItem.action;
                        //判断应用是否安装
                        if (action == 4) {
                            // Action 4 items whose package is already installed are skipped; an
                            // item without actionSetting skips the check and is shown.
                            if (taskItem.actionSetting != null) {
                                if (AdFacade.isPackageInstalled(getActivity(), taskItem.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                            }
                        }
                        // Inflated with a null parent; addView supplies the layout params when the
                        // row is attached.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                        TextView titleTv = itemView.findViewById(R.id.titleTv);
                        titleTv.setText(taskItem.title);
                        TextView descTv = itemView.findViewById(R.id.descTv);
                        descTv.setText(taskItem.desc);
                        TextView actionTv = itemView.findViewById(R.id.moreTv);
                        String actionStr = "立即查看";
                        // Action 4 gets the download label; every other action keeps the view
                        // label.
                        if (action == 4) {
                            actionStr = "下载领取";
                        }
                        actionTv.setText(actionStr);
                        ImageView imageIv = itemView.findViewById(R.id.imageIv);
                        ImageLoadHelper.loadImage(getActivity(), taskItem.icon, imageIv);
                        itemView.setOnClickListener(view -> {
                            // Items without actionSetting do nothing on click and send no report.
                            if (taskItem.actionSetting == null) {
                                return;
                            }
                            // Only actions 6, 4 and 7 have a handler; a row with any other action
                            // just sends the report.
                            switch (action) {
                                case 6:
                                    HelpPageLauncher.openTitledPage(getActivity(), taskItem.actionSetting.url, taskItem.title);
                                    break;
                                case 4:
                                    AdFacade.loadAd(getActivity(), taskItem.actionSetting.url, taskItem.actionSetting.name, "", "{}");
                                    break;
                                case 7:
                                    AdFacade.showAdNotice(1, taskItem.actionSetting.url, null, getActivity());
                                    break;
                            }
                            // The report id is the item id with a "usercenter_" prefix, e.g. id 12
                            // gives "usercenter_12", and the event name is empty.
                            reportEvent("usercenter_" + taskItem.id, "");
                        });
                        taskPrl.addView(itemView);
                    }
                } catch (Exception e) {
                    // A parsing or view error stops filling the panel but keeps any rows already
                    // added.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }
}
