package app.ui.dialog;

/**
 * 对话框回调
 */
public interface DialogCallback {

    /**
     * 确定
     */
    void onConfirm();

    /**
     * 取消
     */
    void onCancel();
}
