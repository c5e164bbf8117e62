// Stand-in for the Egret game runtime's player interface (org.egret.runtime.launcherInterface).
// The engine itself is not rebuilt; NativePlayer is the plain player behind this interface.
package org.egret.runtime.launcherInterface;

import android.widget.FrameLayout;

public interface INativePlayer {

    /** Handles the messages that one side sends under a function name. */
    interface INativeInterface {
        void callback(String message);
    }

    /** Hears whether the game started by initialize has loaded. */
    interface IGameLoadListener {
        void onGameLoaded(boolean loaded);
    }

    /** Starts the game at gameUrl in the root view; the listener hears the result on the main thread. */
    boolean initialize(String gameUrl, IGameLoadListener listener);

    /** The view the game shows in, to be added to the host's layout. */
    FrameLayout getRootFrameLayout();

    /** Registers the native handler for the messages the game sends under name. */
    void setExternalInterface(String name, INativeInterface handler);

    /** Sends message to the game's function name. */
    void callExternalInterface(String name, String message);

    void pause();

    void resume();

    void exitGame();
}
