package app.result;

import android.util.SparseArray;

/**
 * The callbacks waiting for an activity result, by request code, shared by ResultFragment and
 * ResultFragmentCompat.
 */
public class ResultCallbackRegistry {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
