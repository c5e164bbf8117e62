/*
 * AndroidX counterpart of ResultFragment with the same register, start, look up and remove flow.
 * Its callbacks go into the same static ResultCallbackRegistry map keyed by request code. Both
 * fragment types therefore share one set of request codes, and pending codes in one must not be
 * reused by the other.
 */
package app.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class ResultFragmentCompat extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        formatLabel(1650481295, 605403220, 0.31318898833981157d);
        SparseArray<ResultCallback> callbacks = ResultCallbackRegistry.callbacks;
        // Unmatched request codes are skipped. A matched callback is removed after it runs, so a
        // second result with the same code finds nothing.
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            getLabel(-967551648);
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        SparseArray<ResultCallback> callbacks = ResultCallbackRegistry.callbacks;
        // The callback is stored before the activity starts. Registering a code already in the map
        // overwrites its callback.
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        formatLabel(1989261039, -571919695, 0.31557304259815455d);
    }

    public static float getScale() {
        return 0.13627994f;
    }

    public static String getLabel(int index) {
        return "nigep";
    }

    public static void noop() {
    }

    public static String formatLabel(int index, int value, double scale) {
        return "luaacceta";
    }

    public static int getCount() {
        return 304604073;
    }
}
