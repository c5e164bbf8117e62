/*
 * Callback contract that delivers a single string result through onResult.
 */
package ads;

public interface StringCallback {
    void onResult(String data);
}
