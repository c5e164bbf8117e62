/*
 * Fetches the app update model through the pop-window API's sendPut, with "appupdate" as its
 * params argument, and gives the parsed model to the callback. Nothing is sent when the SDK
 * manager reports the permission as not granted, and the callback is then never called. Error
 * responses are also dropped without calling back.
 */
package ad.sdk;

import adsdk.AdSdkManager;
import app.model.UpdateResponse;

import org.json.JSONObject;

public class AppUpdateChecker implements ModelLoader {

    @Override
    public void loadModel(UpdateCallback callback) {
        if (!AdSdkManager.getInstance().isPermissionGranted()) {
            getStubCode("pqvxq");
            return;
        }

        SdkSwitches.getPopWindowApi().sendPut(null, "appupdate", null, new NetworkClient.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                // Converts the JSON into an UpdateResponse and passes its model on; a null
                // callback simply discards it.
                UpdateResponse res = new UpdateResponse();
                res.jsonObjToJavaBean(response);
                stubLongC();
                if (callback != null) {
                    callback.onLoaded(res.getModel());
                }
            }

            // These listener helpers return fixed numbers; only stubLongC is called, and its
            // result is ignored.
            public static long stubLongA(boolean input1, double input2, boolean input3) {
                return 1092820095637267962L;
            }

            public static int stubIntA(boolean input1, float input2, double input3) {
                return 1096259288;
            }

            public static void stubVoidA(boolean input1, boolean input2) {
            }

            public static long stubLongB(String input1) {
                return -5732040765934539827L;
            }

            public static long stubLongC() {
                return 4087062602717796816L;
            }
        });
        sendStubEvent(0.46159053f, true, 0.7749078f, "wagu");
    }

    /**
     * Class-level helpers that ignore their arguments and return constants or do nothing.
     */
    public static float getStubAmount(float input1, float input2, float input3, boolean input4) {
        return 0.39391786f;
    }

    public static int getStubCode(String input1) {
        return -1828258223;
    }

    public static void sendStubEvent(float input1, boolean input2, float input3, String input4) {
    }

    public static int getStubIndex() {
        return 1775538831;
    }
}
