// Stand-in for the Egret game runtime's player. No engine runs: the root view shows the game's
// address, initialize reports the game loaded, and messages pass both ways by name: the native
// side's through setExternalInterface / callExternalInterface, the game side's through
// setGameInterface / callNative (what the game's script would call).
package org.egret.runtime.launcherInterface;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class NativePlayer implements INativePlayer {
    private static final String TAG = "NativePlayer";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout rootView;
    private final TextView statusView;
    private final Map<String, INativeInterface> nativeInterfaces = new HashMap<>();
    private final Map<String, INativeInterface> gameInterfaces = new HashMap<>();

    public NativePlayer(Context context) {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.BLACK);
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        rootView.addView(statusView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean initialize(String gameUrl, final IGameLoadListener listener) {
        final boolean loaded = !TextUtils.isEmpty(gameUrl);
        statusView.setText(loaded ? "Game: " + gameUrl : "No game address");
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onGameLoaded(loaded);
                }
            });
        }
        return loaded;
    }

    @Override
    public FrameLayout getRootFrameLayout() {
        return rootView;
    }

    @Override
    public synchronized void setExternalInterface(String name, INativeInterface handler) {
        nativeInterfaces.put(name, handler);
    }

    @Override
    public void callExternalInterface(String name, String message) {
        deliver(gameInterfaces, name, message);
    }

    /** Registers the game side's handler for the messages native code sends under name. */
    public synchronized void setGameInterface(String name, INativeInterface handler) {
        gameInterfaces.put(name, handler);
    }

    /** The game side sends message to the native handler registered under name. */
    public void callNative(String name, String message) {
        deliver(nativeInterfaces, name, message);
    }

    /** No game loop runs, so there is nothing to pause. */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public synchronized void exitGame() {
        nativeInterfaces.clear();
        gameInterfaces.clear();
        statusView.setText("");
    }

    private void deliver(Map<String, INativeInterface> interfaces, String name, String message) {
        INativeInterface handler;
        synchronized (this) {
            handler = interfaces.get(name);
        }
        if (handler == null) {
            Log.w(TAG, "no handler for " + name);
            return;
        }
        handler.callback(message);
    }
}
