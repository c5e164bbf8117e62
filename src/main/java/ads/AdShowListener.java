/*
 * Callback contract that extends ResponseCallback and adds onCodeReceived, which is handed a code
 * string.
 */
package ads;

public interface AdShowListener extends ResponseCallback {
    void onCodeReceived(String code);
}
