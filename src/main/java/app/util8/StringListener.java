package app.util8;

/**
 * Callback interface that delivers a single String result through onResult.
 */
public interface StringListener {
    void onResult(String result);
}
