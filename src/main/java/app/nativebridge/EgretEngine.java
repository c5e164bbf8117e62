package app.nativebridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.egret.runtime.launcherInterface.NativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.jsbridge.webview.GameJsBridge;
import pub.core.egret.EgretConfigure;

/**
 * Holds the Egret player of the game. loadGame starts the game at EgretConfigure's index URL in a
 * container, with QfqRequestBuilder as the native interface the game calls (NATIVE_INTERFACE), and
 * GameJsBridge registered under the "QFQ2019" namespace for the calls QfqRequestBuilder does not
 * answer itself. Messages to the game go to a JS function (qfqActiveSendToJS for a reply,
 * qfqPassiveSendToJS for a push) as Base64 JSON {nameSpace, funName, funId, arg1, arg2, ...}, the
 * same form as the game's requests; the send methods differ in name only.
 */
public class EgretEngine {
    /** The interface name under which the game sends its requests to the native side. */
    public static final String NATIVE_INTERFACE = "qfqSendToNative";
    public static final String NAME_SPACE = "QFQ2019";

    private static final EgretEngine instance = new EgretEngine();

    private INativePlayer player;
    private QfqRequestBuilder requestBuilder;
    private Activity activity;

    public static EgretEngine getInstance() {
        return instance;
    }

    /**
     * Starts the game in container (once; a new container after release starts it again). The
     * listener hears on the main thread whether the game loaded.
     */
    public void loadGame(FrameLayout container, INativePlayer.IGameLoadListener listener) {
        if (player != null || container == null) {
            return;
        }
        activity = activityOf(container.getContext());
        player = new NativePlayer(container.getContext());
        requestBuilder = new QfqRequestBuilder(activity);
        requestBuilder.register(NAME_SPACE, new GameJsBridge(activity));
        player.setExternalInterface(NATIVE_INTERFACE, requestBuilder);
        container.addView(player.getRootFrameLayout(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        player.initialize(EgretConfigure.getInstance().getIndexUrl(), listener);
    }

    /** Sets the requested orientation of the game's activity (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public void setOrientation(int orientation) {
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    /** Ends the game and drops the player, its view and the registered bridges. */
    public void release() {
        if (player == null) {
            return;
        }
        player.exitGame();
        ViewGroup parent = (ViewGroup) player.getRootFrameLayout().getParent();
        if (parent != null) {
            parent.removeView(player.getRootFrameLayout());
        }
        requestBuilder.clear2();
        player = null;
        requestBuilder = null;
        activity = null;
    }

    /**
     * Sends funName with funId (null for none) and the args to the game's function; nothing is sent
     * while no game runs.
     */
    public void callJs(String function, String nameSpace, String funName, String funId, String... args) {
        if (player == null) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("nameSpace", nameSpace);
            message.put("funName", funName);
            if (funId != null) {
                message.put("funId", funId);
            }
            for (int i = 0; args != null && i < args.length; i++) {
                message.put("arg" + (i + 1), args[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        player.callExternalInterface(function, Base64.encodeToString(
                message.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    public void callJsSimple(String function, String nameSpace, String funName, String arg) {
        callJs(function, nameSpace, funName, null, arg);
    }

    public void sendToJs(String function, String nameSpace, String funName, String arg) {
        callJs(function, nameSpace, funName, null, arg);
    }

    public void sendMessage(String function, String nameSpace, String funName, String arg) {
        callJs(function, nameSpace, funName, null, arg);
    }

    public void sendPassiveToJs(String function, String nameSpace, String funName, String arg) {
        callJs(function, nameSpace, funName, null, arg);
    }

    public void sendActiveToJs(String function, String nameSpace, String funName, String funId, String result) {
        callJs(function, nameSpace, funName, funId, result);
    }

    public void sendEvent(String function, String nameSpace, String funName, String funId, String arg) {
        callJs(function, nameSpace, funName, funId, arg);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
