/*
 * Adds a red button beneath the inherited web page that opens the disagree dialog. The app exits
 * when a request with code 70 comes back cancelled.
 */
package app.policy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.support.ScreenUtils;

import app.support.SignatureChecker;

import share.ClickDebouncer;

public class PolicyDeclineActivity extends WebViewActivity {

    private void deleteConsent() {
        PrivacyActivity.showDisagreeDialog(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup refreshView = getSwipeRefresh();
        // Without the swipe refresh view there is nowhere to attach the button, so the screen
        // stays as the base class built it.
        if (refreshView == null) {
            return;
        }
        // The refresh view's parent must be a LinearLayout. The button is appended after the
        // refresh view, so it sits below the page.
        LinearLayout linearLayout = (LinearLayout) refreshView.getParent();
        linearLayout.setBackgroundColor(Color.WHITE);
        // 添加删除‘同意’按钮
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180.0F), ScreenUtils.dpToPx(this, 45.0F));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.topMargin = ScreenUtils.dpToPx(this, 15.0F);
        layoutParams.bottomMargin = ScreenUtils.dpToPx(this, 15.0F);
        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView, layoutParams);
        // Clicks reach deleteConsent through the debouncer's throttled listener.
        ClickDebouncer.setThrottledClickListener(textView, this::deleteConsent);
        layoutParams = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        // Weight 1 with height 0 makes the refresh view take only the space left after the button
        // and its margins, which keeps the button on screen.
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70) {
            // Any other result code, or a cancelled result for a different request code, is
            // ignored.
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetPrivacyShown(this);
                SignatureChecker.exitApp(this);
                finish();
            }
        }
    }
}
