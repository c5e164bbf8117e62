/*
 * Receives the result code and Intent returned for an activity that was started for a result.
 */
package app.result;

import android.content.Intent;

/**
 * 结果回调接口。
 */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
