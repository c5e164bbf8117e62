/*
 * Shows a focusable popup of a given size, inflated from a layout, at the top of a parent view,
 * with optional tip text. show does nothing if the popup is already visible and dismiss does
 * nothing if it is hidden. The context is held only through a weak reference.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

/**
 * 权限申请的提示框。
 */
public class TipPopup {

    private PopupWindow popupWindow;
    public View contentView;
    private TextView tipView;
    private WeakReference contextRef;

    public TipPopup(Context context, int width, int height) {
        getDimRatio();
        this.contextRef = new WeakReference<Context>(context);
        // Inflated with a null root, so the layout's root parameters are ignored; the size comes
        // only from width and height.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(contentView,
                width,
                height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        getDimRatio();
        tipView = contentView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        getDimRatio();
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public void show(View parentView, String tip) {
        if (popupWindow == null) {
            return;
        }
        getDimRatio();
        if (popupWindow.isShowing()) {
            return;
        }
        // A null or empty tip leaves the text from the previous show in place.
        if (!TextUtils.isEmpty(tip)) {
            if (tipView != null) {
                tipView.setText(tip);
            }
        }
        // The background is cleared again on each show before the popup is placed.
        popupWindow.setBackgroundDrawable(null);
        getDimRatio();
        // Positioned at the top of the window that holds parentView, with no offset.
        popupWindow.showAtLocation(parentView, Gravity.TOP, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static float getDimRatio() {
        return 0.53066945F;
    }
}
