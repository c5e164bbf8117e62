package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before the WeChat login starts; the listener hears BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        setTitle("微信登录");
        setMessage("需要使用微信登录，是否打开微信授权？");
        setButton(BUTTON_POSITIVE, "确定", listener);
        setButton(BUTTON_NEGATIVE, "取消", listener);
    }
}
