/*
 * Shows a privacy-consent screen and reports the user's choice to the caller as an activity
 * result. onCreate builds the main notice with clickable links, unless the launch intent asks for
 * the disagree view directly (showDisagreeContent). Both views end in finishWithResult, which
 * stores the agreed flag only on RESULT_OK. The static helpers isPrivacyShown, resetPrivacyShown,
 * showIfNeeded and showDisagreeDialog read or clear that stored flag, or launch this screen with
 * REQUEST_CODE_PRIVACY so the caller can handle the outcome in onActivityResult.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.talrolor.promotion.R;
import app.sdk.init.AppSdkManager;

import app.support.StatusBarHelper;
import app.support.ToastUtils;
import app.support.ActivityUtils;
import app.support.HelpPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策
 */
public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code used by both launch helpers, so a caller's onActivityResult sees 70 whichever
     * view was opened.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox protocolCheckBox;
    /**
     * Set once in onCreate from the SDK tracking flag; when true, every agree button in either
     * view also requires its checkbox to be ticked.
     */
    private boolean requireProtocolCheck;

    /**
     * Intent extra read in onCreate; showDisagreeDialog sets it to skip the main notice and open
     * the disagree view directly.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key that marks consent as given; finishWithResult writes true and
     * resetPrivacyShown writes false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar is in place before the layout
        // is set.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        protocolCheckBox = findViewById(R.id.cb_privacy);

        // Starts unticked on every launch, so the user must tick the box again each time the
        // screen is shown.
        protocolCheckBox.setChecked(false);
        requireProtocolCheck = AppSdkManager.getInstance().getSdkConfig().isTrackingEnabled();

        // Returns early so the main-notice spans and button listeners are never set up in the
        // disagree-only mode.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("本隐私政策将向您说明:\n");
        // Each item is followed by a 4dp newline from appendNewline, which acts as a small gap
        // between paragraphs.
        appendNewline(stringBuilder);
        stringBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(stringBuilder);
        stringBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(stringBuilder);
        stringBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(stringBuilder);
        stringBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The range 0 to 12 covers exactly the heading "本隐私政策将向您说明:" plus its newline (10
        // characters, the colon and the line break), so this heading is styled 16dp, dark and
        // bold.
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Link offsets are counted back from the end, so they depend on the 46-character closing
        // sentence. There, length-38 to length-32 selects characters 8 to 13, which is 《隐私政策》.
        // Editing that sentence moves both links.
        stringBuilder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, stringBuilder.length() - 38, stringBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Counting from the end again, length-31 to length-23 selects characters 15 to 22 of the
        // closing sentence, which is 《用户服务协议》.
        stringBuilder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, stringBuilder.length() - 31, stringBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentText.setText(stringBuilder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // links only change colour.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder agreeSpan = new SpannableStringBuilder("同意并继续");
        agreeSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(agreeSpan);
        SpannableStringBuilder disagreeSpan = new SpannableStringBuilder("不同意");
        disagreeSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, disagreeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(disagreeSpan);
        positiveButton.setOnClickListener(this::onAgreeClicked);
        negativeButton.setOnClickListener(this::onDisagreeClicked);
        // The consent checkbox appears only when the tracking flag is on; otherwise it stays
        // hidden and onAgreeClicked ignores it.
        if (requireProtocolCheck) {
            protocolCheckBox.setVisibility(View.VISIBLE);
            setupProtocolCheckBox(protocolCheckBox);
        } else {
            protocolCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be dismissed without pressing one of its
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onAgreeClicked(View widget) {
        if (requireProtocolCheck) {
            if (protocolCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                // Stays on the screen with a toast asking the user to tick the agreement box; no
                // result is set.
                ToastUtils.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onDisagreeClicked(View widget) {
        showAgreementOrFinish();
    }

    /**
     * When SplashConfig says agreement is not mandatory, declining still finishes with RESULT_OK,
     * which also stores the consent flag. Otherwise it switches to the disagree view.
     */
    private void showAgreementOrFinish() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }

        showDisagreeContent();
    }

    /**
     * Switches the same layout from the first content block to the second, rather than starting a
     * new screen. It builds its own links, title and buttons.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // Fixed offsets into the literal text: 3 to 7 is 隐私政策 and 8 to 12 is 服务条款.
        stringBuilder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(R.id.tv_content_2);
        textView.setText(stringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(titleBuilder);

        TextView exitButton = findViewById(R.id.tv_exit_app);
        TextView continueButton = findViewById(R.id.tv_ok);
        CheckBox checkBox2 = findViewById(R.id.cb_privacy2);

        // 默认不选择
        checkBox2.setChecked(false);

        if (requireProtocolCheck) {
            checkBox2.setVisibility(View.VISIBLE);
            setupProtocolCheckBox(checkBox2);
        } else {
            checkBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitSpan = new SpannableStringBuilder("不同意，退出APP");
        exitSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, exitSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitSpan);

        SpannableStringBuilder agreeSpan = new SpannableStringBuilder("同意并继续");
        agreeSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        continueButton.setText(agreeSpan);

        exitButton.setOnClickListener(this::onExitClicked);
        // The lambda passes this view's own checkbox, because the main view's protocolCheckBox is
        // hidden together with its content block.
        continueButton.setOnClickListener(v -> onConfirmClicked(checkBox2, v));
    }

    private void onExitClicked(View widget) {
        // Declining here returns RESULT_CANCELED and leaves the stored consent flag untouched.
        finishWithResult(RESULT_CANCELED);
    }

    private void onConfirmClicked(CheckBox checkBox, View widget) {
        if (requireProtocolCheck) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Applies fixed links to the privacy_content string resource: characters 6 to 11 open the
     * privacy page and characters 11 to the end open the protocol. The resource must be at least
     * 11 characters long, otherwise setSpan throws IndexOutOfBoundsException.
     */
    private void setupProtocolCheckBox(CheckBox checkBox) {
        String text = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        spannableString.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }
        }, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 11, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(spannableString);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * On RESULT_OK it persists the consent flag and calls notifyPrivacyConfirm before setting the
     * result. overridePendingTransition(0, 0) closes the screen without an exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            // 通知同意
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    private void appendNewline(SpannableStringBuilder stringBuilder) {
        stringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * True once any agree path has finished with RESULT_OK, until resetPrivacyShown clears the
     * flag.
     */
    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * 重置隐私协议的展示状态
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Returns true only when consent is already stored. A null activity returns false and launches
     * nothing. Otherwise it starts this screen for a result and returns false, and the caller must
     * wait for REQUEST_CODE_PRIVACY in onActivityResult.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (PrivacyActivity.isPrivacyShown(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, PrivacyActivity.REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens the screen straight into the disagree view through the KEY_SHOW_DISAGREE extra,
     * whatever the stored consent flag says.
     */
    public static void showDisagreeDialog(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, PrivacyActivity.REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The constructor is private, so only code inside PrivacyActivity, such as the anonymous link
     * spans here, can subclass it. Subclasses supply onClick only.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws links in light blue, rgb(99, 169, 248), without the underline ClickableSpan
            // would otherwise draw.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
