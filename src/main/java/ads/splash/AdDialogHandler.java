/*
 * Opens an ad dialog through AdFacade and passes its outcome back to a DialogResultCallback.
 * openDialog first resets any earlier state. It then registers a TaskManager task keyed by the MD5
 * hex of a lazily made 10-character random id, and passes the raw id to AdFacade. Event names that
 * reach the task are sent to the listener. Both release and each new openDialog remove the task
 * and clear both ids, so the next dialog gets a fresh id pair.
 */
package ads.splash;

import android.app.Activity;

import java.util.Random;

import app.ad.core.ActivityAdApi;

import app.ads.AdSdkUtils;

import app.ads.RequestSigner;

import ad.sdk.AdFacade;

import ads.bridge.TaskManager;

public class AdDialogHandler implements ActivityAdApi {

    private DialogResultCallback listener;
    //弹窗标记
    private String randomId;
    /**
     * MD5 hex of randomId, used as the TaskManager task key; both are cleared together in
     * clearCache so they always stay paired.
     */
    private String encodedId;

    @Override
    public void openDialog(Activity activity, int adPoolId, String adPosId, DialogResultCallback listener) {
        // Resetting first removes any task left from an earlier dialog and drops both ids, so the
        // task key registered next and the id passed to AdFacade come from the same new random id.
        reset();
        showDialog(listener);
        AdFacade.showAdDialog(adPoolId, ensureRandomId(), activity, adPosId);
    }

    @Override
    public void release() {
        reset();
    }

    private void showDialog(DialogResultCallback listener) {
        this.listener = listener;

        TaskManager.getInstance().addTask(getEncodedId(), new TaskManager.ResultCallback() {
            @Override
            public void onResult(String eventName) {
                if(!AdSdkUtils.isNullOrEmpty(eventName)){
                    // Both "close" and "inherit" count as closing the dialog. Any other non-empty
                    // name goes to onDialogResult with the raw random id, while null or empty
                    // names are dropped.
                    if (eventName.equals("close") || eventName.equals("inherit")) {
                        if (AdDialogHandler.this.listener != null) {
                            AdDialogHandler.this.listener.onDialogClose();
                        }
                    } else {
                        if (AdDialogHandler.this.listener != null) {
                            AdDialogHandler.this.listener.onDialogResult(randomId, eventName);
                        }
                    }
                }
            }
        });
    }

    /**
     * Each character is drawn uniformly from 26 lowercase letters and 10 digits, so a length of 10
     * gives one of 36^10 strings.
     */
    public String generateRandomString(int length) {
        //1.创建一个随机数对象
        Random random = new Random();
        //2.创建一个字符Buffer
        StringBuffer buffer = new StringBuffer();
        //3.循环
        for (int i = 0; i < length; i++) {
            //4.生产随机数
            int number = random.nextInt(36);
            //5.取出对应的字符
            char ch = "abcdefghijklmnopqrstuvwxyz0123456789".charAt(number);
            //6.添加到缓冲区
            buffer.append(ch);
        }
        //7.转成字符串输出
        return buffer.toString();
    }

    private String ensureRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    private void reset() {
        // Calling getEncodedId here creates a random id and its hash when none exists, which
        // clearCache then discards; only an existing task key leads to a removal.
        if (getEncodedId() != null) {
            TaskManager.getInstance().removeTask(getEncodedId());
        }
        clearCache();
        listener = null;
    }

    private void clearCache() {
        randomId = null;
        encodedId = null;
    }

    public String getEncodedId() {
        if (encodedId == null) {
            encodedId = RequestSigner.md5Hex(ensureRandomId());
        }
        return encodedId;
    }
}
