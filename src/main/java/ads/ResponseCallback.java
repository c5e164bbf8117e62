/*
 * Single-method callback that receives a success flag and a message.
 */
package ads;

public interface ResponseCallback {
    void onResponse(boolean success, String message);
}
