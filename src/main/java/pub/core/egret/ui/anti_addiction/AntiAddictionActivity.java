/*
 * Shows a blocking screen whose message is picked from the integer "type" extra passed by start(),
 * with the positive button as the only way out. initViews chooses the text and sets
 * quitAfterFinish, which exitGame later reads to decide whether to do more than close the screen.
 * The back key and onBackPressed are both swallowed, so the button is the only exit.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.ValueHintAnnotation;

import app.support.SignatureChecker;

import share.ClickDebouncer;

public class AntiAddictionActivity extends BaseActivity {

    private boolean quitAfterFinish;

    /**
     * Any Context may be passed. In initViews, types 1 and 2 get their own text, and any other
     * value, including the 0 sent after real-name registration, falls to the default.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        if (!(context instanceof Activity)) {
            //如果传入的为ApplicationContext，则需要添加NEW_TASK标识
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public void initViews(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            // 未成年用户防沉迷
            case 1:
                setViewText(R.id.tv_desc, "\u60a8\u4eca\u65e5\u6e38\u620f\u65f6\u95f4\u5df2\u8fbe1.5\u5c0f\u65f6\uff0c\u8bf7\u4e0b\u7ebf\u4f11\u606f\u5427\u3002");
                // Only the two limit cases set this flag, so the rules explanation shown by
                // default closes without ending the app.
                quitAfterFinish = true;
                break;
            // 非登录游戏时间限制
            case 2:
                setViewText(R.id.tv_desc, "\u672a\u6210\u5e74\u73a9\u5bb6\u572822:00-8:00\u65f6\u95f4\u6bb5\u4e0d\u80fd\u767b\u5f55\u6e38\u620f\uff0c\u8bf7\u4e0b\u7ebf\u4f11\u606f\u5427\u3002");
                quitAfterFinish = true;
                break;
            // 防沉迷规则说明
            default:
                setViewText(R.id.tv_desc, "\u672c\u6e38\u620f\u5bf9\u672a\u6210\u5e74\u73a9\u5bb6\u63d0\u4f9b\u6e38\u620f\u9632\u6c89\u8ff7\u4fdd\u62a4\u3002\u60a8\u6bcf\u65e5\u7d2f\u8ba1\u53ef\u73a91.5\u5c0f\u65f6\uff0c\u8d85\u65f6\u5219\u4e0d\u80fd\u7ee7\u7eed\u6e38\u620f\u3002\u4e14\u672a\u6210\u5e74\u73a9\u5bb6\u572822:00-8:00\u65f6\u95f4\u6bb5\u4e0d\u80fd\u767b\u5f55\u6e38\u620f\u3002");
                break;
        }
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.btn_positive), () -> exitGame());
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void exitGame() {
        // finish() runs before the flag check, so the screen is closed in every case; only with
        // the flag set is SignatureChecker.exitApp then called with this Activity.
        finish();
        if (quitAfterFinish) {
            SignatureChecker.exitApp(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;   //表示不处理返回键事件
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so the system back action does nothing; together with onKeyDown this keeps the
     * screen up until the button is pressed.
     */
    @Override
    public void onBackPressed() {

    }
}
