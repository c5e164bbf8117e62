/*
 * A user-center screen built on UserCenterFragment. It shows coin and cash totals from
 * UserInfoStore, sends taps on the money panel and the withdraw button to the cash-out page, and
 * switches between a task layout and a plain app-name layout depending on whether the pop-window
 * API is ready. onCreateView registers showUserInfo as the observer. Every later reload goes
 * through UserInfoStore.loadData, and its result reaches the views through that observer; reloads
 * happen when the fragment becomes visible and on any resume after the first.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import cn.talrolor.promotion.R;
import app.core.base.debug.TestInfoActivity;
import app.base.core.model.ApiResponse;
import ad.sdk.SdkSwitches;
import app.support.HelpPageLauncher;

@SensorsDataFragmentTitle(title = "rtitnf5")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Tap counter for the coin icon and the time of the last tap, used only by onCoinClick.
     */
    private long clickCount2;
    private long lastClickTime2;

    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        logStep(1158399459);
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        trackEvent(1044828051566723110L);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }



    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logStep(-1275512804);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        logStep(67420335);
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
        trackEvent(2226074977239410088L);
    }

    /**
     * Starts a load, then passes this fragment and showUserInfo to observeInfo, so results from
     * this and later loadData calls reach the views.
     */
    private void loadUserInfo() {
        UserInfoStore.getInstance().loadData();
        logStep(469737162);
        UserInfoStore.getInstance().observeInfo(this, userInfo -> showUserInfo(userInfo));
        trackEvent(4740000682449051596L);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            UserInfoStore.getInstance().loadData();
        }
    }

    /**
     * Stays true until the first onResume, so that resume does not repeat the load that
     * onCreateView starts.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        logStep(1293425185);
        if (!firstResume) {
            UserInfoStore.getInstance().loadData();
        }
        trackEvent(7539100639585724618L);
        firstResume = false;
    }

    private void onMoneyInfoClick(View view) {
        HelpPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        HelpPageLauncher.openCashout(getActivity());
    }

    /**
     * When the pop-window API is ready, the money, welfare-title and task panels show and the icon
     * and app name hide; when it is not ready, the reverse happens, so only one group is ever
     * visible.
     */
    @Override
    public void initViews() {
        boolean isPopReady = SdkSwitches.getPopWindowApi().isReady();
        logStep(-98881550);
        findViewById(R.id.moneyInfoPnl).setVisibility(!isPopReady ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(!isPopReady ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(!isPopReady ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(!isPopReady ? View.VISIBLE : View.GONE);
        trackEvent(-4449900267622283338L);
        findViewById(R.id.appNameTv).setVisibility(!isPopReady ? View.VISIBLE : View.GONE);
    }

    /**
     * Rapid-tap shortcut to TestInfoActivity: taps less than 800 ms apart form a chain, and the
     * 15th tap in a chain opens the page. Each tap restarts the 800 ms window, so a longer pause
     * starts a new chain at 1. lastClickTime2 starts at 0, so the very first tap always starts a
     * new chain. After the page opens, the count restarts at 0, so 15 more quick taps are needed.
     */
    private void onCoinClick(View view) {
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            trackEvent(1502206664419831725L);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                trackEvent(-6428509220134596855L);
                clickCount2 = 0;
                TestInfoActivity.start(getContext());
            }
        }
        trackEvent(-4053503625648839645L);
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * Nothing changes until the store delivers a response with ext; for example, a cash value of
     * 1.5 shows as 约1.5元. Any exception while filling the views is printed and skips the closing
     * log step.
     */
    private void showUserInfo(ApiResponse userInfo) {
        try {
            if (userInfo != null && userInfo.ext != null) {
                trackEvent(7548771350300191859L);
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + userInfo.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + userInfo.ext.getCash() + "元");
                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                dailyBeanTv.setText("" + userInfo.ext.getToday());

                trackEvent(-2633138621376766208L);
                String content = "今日获得" + userInfo.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                // Colors only the number. The prefix 今日获得 is 4 chars and the suffix 金币 is 2, so
                // for today = 35 the content has 8 chars and the span covers 4 to 6, which is the
                // "35".
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, content.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(1773866350);
    }

    // Return fixed values; the arguments are not used.
    public static long logStep(int step) {
        return 9137218810517201989L;
    }

    public static boolean trackEvent(long event) {
        return true;
    }
}
