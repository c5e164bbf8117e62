/*
 * Shows the user settings screen: a header with avatar and nickname, and a list of five menu rows.
 * onCreateView registers updateHeader as an SDK manager callback and then builds the list; the
 * header fills only when that callback passes true and the fragment is still alive. Rows route
 * clicks by subtitle to customer service, protocol, privacy and permission pages. Two hidden
 * gestures follow one pattern: seven taps, each within 800 ms of the previous, open the test info
 * page on the logo and the debug page on the version row, with the tap fields holding the state
 * between taps.
 */
package app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.core.base.debug.TestInfoActivity;
import app.settings.PermissionActivity;
import app.sdk.init.AppSdkManager;

import cn.talrolor.promotion.R;

import app.usercenter.ImageLoadHelper;
import app.usercenter.MenuItem;
import app.usercenter.UserInfo;
import app.usercenter.UserInfoStore;

import ui.holder.InfoViewHolder;

import vch.qqf.common.base.QfqBaseFragment;

import app.support.HelpPageLauncher;

import app.update.UpdateManager;

import share.ClickDebouncer;
import app.support.ResourceUtils;
import app.support.AppInfoUtils;

public class UserSettingFragment extends QfqBaseFragment {

    /**
     * Menu rows backing the adapter; built once in setupList and read by position in
     * onBindViewHolder, so insertion order is display order.
     */
    private ArrayList<MenuItem> items;

    public static UserSettingFragment newInstance() {
        // The argument bundle stays empty; no parameters are passed to the screen.
        Bundle args = new Bundle();
        getLayoutFlag(0.21384436F, 0.87034035F, 50830962);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header depends entirely on this callback; if it is never invoked with true, the
        // avatar and nickname are never set.
        AppSdkManager.getInstance().addCallback(this::updateHeader);
        getScaleFactor();
        setupList();
    }

    public static double getScaleFactor() {
        return 0.438521144732954;
    }

    private void updateHeader(boolean isVip) {
        // Skips non-VIP calls and calls arriving after the fragment is destroyed, so views are
        // never looked up on a dead fragment.
        if (!isVip || isFragmentDestory()) {
            return;
        }
        // 获取头像、昵称显示
        getScaleFactor();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        int defaultLogo = ResourceUtils.getMipmapId(getApplicationContext(), "ic_launcher");
        UserInfo userInfo = UserInfoStore.getInstance().getUserInfo();
        // The nickname defaults to the app name and is replaced only by a non-empty account
        // nickname; an account nickname of "" keeps the app name.
        String nickname = getString(R.string.app_name);

        isPanelVisible(0.5308013F, 1391963109, -1058260628, -1965157230);
        // With user info, the account icon loads using the launcher icon as placeholder; without
        // it, the launcher icon is set directly.
        if (userInfo != null) {
            // 获取头像、昵称显示（账号头像>>本地图片）
            ImageLoadHelper.loadPlaceholderImage(getContext(), userInfo.icon, defaultLogo, ivLogo);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                nickname = userInfo.nickname;
            }
        } else {
            setLoading(true);
            // 获取头像、昵称显示（本地图片）
            ivLogo.setImageResource(defaultLogo);
        }
        // 昵称
        setTextView(R.id.tv_nickname, nickname);

        // Logo点击
        ivLogo.setOnClickListener(v -> onLogoClick(v));
    }

    public static boolean isPanelVisible(float viewId, int shapeIn, int transitionIn, int delayIn) {
        return true;
    }

    /**
     * State for the two hidden tap gestures, in wall-clock milliseconds. Both last-tap times start
     * at 0, so the first tap always counts as a new sequence.
     */
    private int logoTapCount = 0;
    private long lastLogoTapTime = 0;
    private long lastVersionTapTime = 0;
    private int versionTapCount = 0;

    public static long setLoading(boolean loading) {
        return 8473391447285311042L;
    }

    private void onLogoClick(View v) {
        // A tap more than 800 ms after the previous one restarts the count at 1; otherwise it
        // increments. Example: taps at 0, 500, 1000, … 3000 ms reach 7 on the seventh, open the
        // test info page and reset to 0; one 900 ms gap restarts the count at 1.
        if (System.currentTimeMillis() - lastLogoTapTime > 800) {
            getLayoutFlag(0.79086626F, 0.6543322F, 392742275);
            logoTapCount = 1;
        } else {
            logoTapCount++;
            if (logoTapCount == 7) {
                setLoading(false);
                logoTapCount = 0;
                // 跳转至测试信息页面

                TestInfoActivity.start(getActivity());
            }
        }
        getLayoutFlag(0.7363509F, 0.64559007F, -257615560);
        // Updated on every tap, including the seventh, so each gap is measured between consecutive
        // taps rather than from the first.
        lastLogoTapTime = System.currentTimeMillis();
    }

    public static int getLayoutFlag(float fromColor, float toColor, int duration) {
        return 336234594;
    }

    private void setupList() {
        // Rebuilt from scratch each time, so repeated calls never duplicate rows.
        items = new ArrayList<>();
        isPanelVisible(0.1276735F, -1090009200, 1323969832, -436891801);

        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // The label is V plus the version name, e.g. version 1.2.0 gives V1.2.0.
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppInfoUtils.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        getLayoutFlag(0.6754846F, 0.8214667F, 492874074);
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLoading(true);
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder itemHolder, int position) {
                // Position indexes items directly, so items must not change after the adapter is
                // set unless the adapter is notified.
                MenuItem item = items.get(position);
                itemHolder.setInfo(item.title, item.type);
                recordEvent(1586764917, true, 0.4220886977574224);
                // The arrow and the text are mutually exclusive: an empty link shows the arrow and
                // blank text, a non-empty link hides the arrow and shows the link.
                itemHolder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                itemHolder.setText(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);
                // Only the version row bypasses ClickDebouncer, because onVersionClick counts taps
                // that arrive within 800 ms of each other.
                if ("version".equals(item.subtitle)) {
                    itemHolder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    getTimeout(-5788845553814822532L);
                    ClickDebouncer.setThrottledClickListener(itemHolder.itemView, () -> handleItemClick(item));
                }
                getTag("ijrenu");
            }

            private void handleItemClick(MenuItem item) {
                // Routes by subtitle; any unmatched value, including version, falls to default and
                // does nothing.
                switch (item.subtitle) {
                    case "feedback":
                        // 客服中心
                        computeDelay(0.7571208F, 0.27481228F, 7969606550440284836L);
                        HelpPageLauncher.openCustomerService(getActivity());
                        break;
                    case "agreement":
                        // 用户协议
                        HelpPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":
                        // 隐私政策
                        HelpPageLauncher.openPrivacyPage(getActivity());
                        computeDelay(0.62085617F, 0.7863329F, -2729721518259492067L);
                        break;
                    case "permission":
                        // 隐私权限管理
                        computeDelay(0.49702537F, 0.95184666F, 3267740121717579344L);
                        // Permission management opens as its own activity rather than through
                        // HelpPageLauncher.
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    default:
                        break;
                }
            }

            public static long getTimeout(long id) {
                return -5847846690515787209L;
            }

            public static void recordEvent(int date, boolean newUser, double offset) {}

            public static float computeDelay(float alpha, float minProgress, long maxTime) {
                return 0.4352789F;
            }

            private void onVersionClick(View view) {
                // Uses the same 800 ms counter as the logo, but the first tap of each sequence
                // also starts an update check. Example: seven taps 300 ms apart trigger one update
                // check on the first tap and open the debug page on the seventh, then the count
                // resets to 0.
                if (System.currentTimeMillis() - lastVersionTapTime > 800) {
                    versionTapCount = 1;
                    getTag("rcjulinv");
                    UpdateManager.getInstance().checkUpdate(getActivity(), true);
                } else {
                    versionTapCount++;
                    if (versionTapCount == 7) {
                        recordEvent(1278208990, false, 0.5999337658659468);
                        versionTapCount = 0;
                        HelpPageLauncher.openDebugPage(getActivity());
                    }
                }
                computeDelay(0.0333668F, 0.19978052F, 1319299073163911101L);
                lastVersionTapTime = System.currentTimeMillis();
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_user_setting_v1_item, viewGroup, false)
                );
            }

            public static String getTag(String s) {
                return "tdcysdw";
            }

            public static String getPath(String s, boolean include, String limit) {
                return "oss";
            }
        });
        setLoading(true);
    }
}
