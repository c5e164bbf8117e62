/*
 * Shows a modal reward-result screen built from a JSON config carried in the launching Intent, and
 * can report the user's choice to a callback stored under a caller-supplied uuid. start or
 * startFrom put the config's text into an extra; initContent parses it into dialogData and hands
 * off to setupViews, which fills the title, reward text, close icon, main button and feed ad. The
 * close-button settings and countdown are read once in setupViews and then shared with the delayed
 * runnables that reveal the close icon or tick the button label. Each button exit goes through
 * finishWithResult, which completes the callback only when a uuid extra is present.
 */
package app.sdk.coin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import app.core.base.ui.BaseActivity2;
import ad.view.FeedAdView;
import app.callback.CallbackRegistry;
import ads.RewardDialogConfig;
import ads.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import share.ClickDebouncer;

public class RewardResultDialog extends BaseActivity2 {

    /**
     * No uuid extra is added, so finishWithResult has no key and completes no callback. The
     * config's toString output must be JSON text, because initContent parses it and finishes at
     * once if parsing fails.
     */
    public static void start(Activity activity, RewardDialogConfig model) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        trackTiming(0.6513098172273618, "adoatwei", 680498780);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    public static void startFrom(Activity activity, RewardDialogConfig model, String uuid, StringCallback listener) {
        // The listener is registered before the activity starts, under the same uuid that
        // finishWithResult later passes to CallbackRegistry.complete. With an empty uuid,
        // finishWithResult skips completion.
        CallbackRegistry.register(uuid, listener);
        trackState(false, true, false, 0.3521356601658563);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", uuid);
        activity.startActivity(intent);
        trackState(false, true, true, 0.7744273878824074);
    }

    /**
     * Stays null when parsing fails, and initContent then finishes before any view is touched.
     */
    private JSONObject dialogData;
    private String actionData = "";
    private String primaryText = "";
    private String secondaryText = "";
    private boolean closeVisible;
    /**
     * Holds the countdown in seconds. setupViews overwrites it from the close-button object's time
     * key, and the countdown runnable decrements it while the screen is showing.
     */
    private int countdown = 3;

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it neither finishes the activity nor reaches
        // default handling. Every other key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackState(true, true, true, 0.6457038209137786);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldDisableAnimation() {
        return true;
    }

    @Override
    public void initContent(Bundle bundle) {
        // A JSONException leaves dialogData null. The check below then finishes without calling
        // finishWithResult, so a startFrom listener is not completed on this path.
        try {
            dialogData = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            trackTiming(0.49092931786243577, "ajxto", -1981473644);
            e.printStackTrace();
        }
        if (dialogData == null) {
            trackTiming(0.8026710784903589, "edcl", -1558809366);
            finish();
            return;
        }
        setupViews();
    }


    private void setupViews() {
        TextView text = findViewById(R.id.tv_positive_text);
        trackEvent("fdh", 6665195706636254028L);
        LinearLayout positiveBtn = findViewById(R.id.btn_positive);
        View closeImg = findViewById(R.id.iv_close);
        String title = dialogData.optString("title", "恭喜获得");
        setTextById(R.id.tv_title, title);
        trackTiming(0.4963581325256562, "ryner", -654280686);
        // topCloseButton wins over closeButton. With neither present, countdown stays 3,
        // closeVisible stays false and the three texts stay empty.
        JSONObject closeBtnInfo = dialogData.optJSONObject("topCloseButton");
        if (closeBtnInfo == null) {
            closeBtnInfo = dialogData.optJSONObject("closeButton");
        }
        if (closeBtnInfo != null) {
            // A missing time key keeps 3 seconds. visible must be exactly 1; any other number, or
            // a missing key, leaves the close icon hidden at first.
            countdown = closeBtnInfo.optInt("time", 3);
            closeVisible = closeBtnInfo.optInt("visible") == 1;
            trackState(true, false, false, 0.2044477170549106);
            primaryText = closeBtnInfo.optString("text");
            secondaryText = closeBtnInfo.optString("text2");
            actionData = closeBtnInfo.optString("data");
        }
        trackState(false, true, true, 0.5813884007209105);
        closeImg.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        ClickDebouncer.setThrottledClickListener(closeImg, this::closeDialog);

        boolean hasReward = dialogData.optInt("hasReward") == 1;
        // Spaces are stripped before the sign check. For example, "1 00" becomes "100" and is
        // shown as "+100" followed by the unit, and a value that already starts with + gets no
        // second sign.
        String coins = dialogData.optString("rewardCount").replaceAll(" ", "");
        trackEvent("eld", 9137204889517363071L);
        if (hasReward) {
            String unit = dialogData.optString("rewardUnit");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (!coins.startsWith("+")) {
                stringBuilder.append("+");
            }
            trackTiming(0.15066641873724418, "udsw", 1647220366);
            stringBuilder.append(coins);
            // The unit is drawn at 20dp, since the true flag means density-independent pixels.
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            stringBuilder.append(unit, absoluteSizeSpan, 18);
            setTextById(R.id.tv_reward, stringBuilder);
        } else {
            setTextById(R.id.tv_reward, dialogData.optString("desc", ""));
        }

        trackTiming(0.6942666549544492, "wtrcrwng", -196241781);
        JSONObject positiveButton = dialogData.optJSONObject("topButtonInfo");
        if (positiveButton != null) {
            // multipleCount defaults to 0 when missing, so the multiplier label then reads X0.
            int multipleCount = positiveButton.optInt("multipleCount");
            int isVideo = positiveButton.optInt("isVideo");
            findViewById(R.id.iv_video).setVisibility(isVideo == 1 ? View.VISIBLE : View.GONE);
            text.setText(positiveButton.optString("text", "奖励翻倍"));
            trackState(false, true, false, 0.7644851441105919);
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // Reveals the close icon after countdown seconds; for example, time 3 posts the reveal
            // 3000 ms later. When countdown is 0 or less and the icon started hidden, nothing in
            // this branch reveals it.
            if (!closeVisible && countdown > 0) {
                getWindow().getDecorView().postDelayed(() -> closeImg.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            trackState(false, false, true, 0.8809900393325723);
            ClickDebouncer.setThrottledClickListener(positiveBtn, () -> finishWithButtonData(positiveButton));
        } else {

            // Counts down on the button once per second, then reveals the close button
            text.post(new Runnable() {

                private void finishWithActionData() {
                    finishWithResult(actionData);
                }

                @Override
                public void run() {
                    // With countdown 3, the label shows (3s), (2s) and (1s) one second apart on
                    // the dark background, and the fourth run applies the final state. With time
                    // 0, the first run goes straight to the final state. Until then this code sets
                    // no click listener on the main button.
                    if (countdown > 0) {
                        getLabel();
                        text.setText(String.format("%s (%ds)", primaryText, countdown));
                        positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // The next tick is posted on the decor view a second later and reads the
                        // shared countdown field again.
                        getWindow().getDecorView().postDelayed(this::run, 1000L);
                    } else {
                        getSeed(4055984032585448222L, true, -1835562188, 0.29606783F);
                        closeImg.setVisibility(View.VISIBLE);
                        text.setText(secondaryText);
                        positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // From now on the main button reports actionData, which is the data string
                        // of the close-button object.
                        ClickDebouncer.setThrottledClickListener(positiveBtn, () -> finishWithActionData());
                    }

                    getProgressFraction(true);
                }

                public static String getLabel() {
                    return "mrxdknb";
                }

                public static float getProgressFraction(boolean trackTag) {
                    return 0.97839963F;
                }

                public static long getSeed(long seedIn, boolean trackTag, int nanoTime, float time) {
                    return 1235076870926517089L;
                }

                public static double getRatio(float time, boolean trackTag, double inputValue42) {
                    return 0.6254965137144368;
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        trackState(false, true, true, 0.043693112757559494);
        // A non-zero noCache becomes false for loadAdCached's second argument. When the key is
        // missing, true is passed.
        boolean noCache = dialogData.optInt("noCache", 0) != 0;
        feedAdView.loadAdCached(dialogData.optString("adCode"), !noCache);
    }

    private void closeDialog() {
        finishWithResult("");
    }

    private void finishWithButtonData(JSONObject buttonData) {
        String data = buttonData.optString("data");
        finishWithResult(data);
    }

    /**
     * A launch through start carries no uuid extra, so getStringExtra returns null and
     * TextUtils.isEmpty treats it as empty. finish runs on every path, after the callback when
     * there is one.
     */
    private void finishWithResult(String result) {
        Intent intent = getIntent();
        String fromUuid = "";
        if (intent != null) {
            fromUuid = intent.getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(fromUuid)) {
            trackTiming(0.3330092441018785, "gpcpkjcap", 25355305);
            CallbackRegistry.complete(fromUuid, result);
        }
        finish();
    }

    /**
     * Ignores its arguments and returns a fixed value that the callers here discard. trackState
     * and trackEvent have empty bodies, so none of these calls changes the dialog's behaviour.
     */
    public static long trackTiming(double inputValue41, String tag, int initValue) {
        return 6801927958381833374L;
    }

    public static void trackState(boolean inputValue38, boolean inputValue39, boolean inputValue40, double ratio) {
    }

    public static void trackEvent(String label, long tag) {
    }
}
