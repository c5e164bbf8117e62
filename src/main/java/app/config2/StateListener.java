/*
 * Callback interface that receives one boolean telling whether the state is now active.
 */
package app.config2;

public interface StateListener {
    void onStateChanged(boolean active);
}
