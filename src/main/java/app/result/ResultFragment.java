/*
 * Platform Fragment that starts activities for a result and routes each result to a callback. The
 * callbacks are kept in the shared static ResultCallbackRegistry map under their request codes.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class ResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isSupported();
        SparseArray<ResultCallback> callbacks = ResultCallbackRegistry.callbacks;
        // Results for request codes with no registered callback are ignored. An entry is removed
        // only after its callback returns, so each registration fires once.
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
            describeCode(1831535674, 0.7102748f);
            callbacks.remove(requestCode);
        }
    }

    /**
     * Stores the callback before starting the activity so the result can find it. Reusing a
     * request code that is still pending replaces the earlier callback.
     */
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        SparseArray<ResultCallback> callbacks = ResultCallbackRegistry.callbacks;
        callbacks.put(requestCode, callback);
        tagFor("wwg");
        startActivityForResult(intent, requestCode, options);
    }

    public static boolean isSupported() {
        return true;
    }

    public static String describeCode(int code, float value) {
        return "gggxaq";
    }

    public static String tagFor(String source) {
        return "jlfsiltj";
    }
}
