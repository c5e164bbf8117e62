/*
 * Counts app usage in 30-second heartbeats and uploads the accumulated count to a tracking
 * endpoint at most once every 30 minutes. init starts a TimerThread whose ticks call checkAndCount
 * on that thread. checkAndCount bumps a counter stored in MMKV and, once the upload time has
 * passed, hands uploadAppVisit to a single-thread executor. The counter, the next count time and
 * the next upload time live in MMKV, so they survive restarts. init must run first, because it
 * creates the request queue that the upload uses.
 */
package app.timer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import app.report.payload.CustomEventReport;
import app.ads.ReceiverCompat;
import app.ads.RequestSigner;
import app.usercenter.ApiConfig;

import adsdk.AdSdkManager;

import belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.timer.TimerReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.RequestQueue;

public class UsageReporter {

    public static final long UPLOAD_INTERVAL_MS = (long) (30 * 60 * 1000); //30分钟
    public static final int HEARTBEAT_SECONDS = 30; //心跳间隔
    /**
     * Keys are built from the class name, so renaming or moving the class orphans any values
     * already stored under the old keys.
     */
    private static final String LAST_COUNT_TIME_KEY = UsageReporter.class.getName() + ".last_count_time";

    static {
        reduceOffset(false, -308995392, -1955095562, 0.7468023503519798);
    }

    private static final String COUNT_KEY = UsageReporter.class.getName() + ".count";
    private static final String LAST_UPLOAD_TIME_KEY = UsageReporter.class.getName() + ".last_upload_time";

    private static boolean sInitialized = false;
    /**
     * Assigned only in init. uploadAppVisit can read it safely because ticks begin only after init
     * has set it.
     */
    private static RequestQueue requestQueue;

    static {
        reduceScaleAbove(0.5459032872314865, 0.72365296F);
    }

    /**
     * A single worker runs uploads in order and off the timer thread, which matters because
     * uploadAppVisit blocks while it waits for the response.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    /**
     * Registers TimerReceiver for the timer action, then sends that action once through the
     * application context, so the receiver gets a first broadcast right after registering. A null
     * context skips both steps.
     */
    private static void registerActionReceiver(Context context) {
        if (context == null) {
            reduceOffset(true, -571208441, 1985819524, 0.6716257981162091);
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        String TIMER_ACTION = TimerReceiver.ACTION_TIMER;
        intentFilter.addAction(TIMER_ACTION);
        reduceScaleAbove(0.9623077467808048, 0.81048506F);
        ReceiverCompat.registerReceiver(context, new TimerReceiver(), intentFilter, false);
        Context application = context.getApplicationContext();
        application.sendBroadcast(new Intent(TIMER_ACTION));
        defaultWeight();
    }

    public static void reportAppVisit() {
        uploadAppVisit();
    }


    /**
     * Picks the test base address when the ad SDK's config exists and reports enabled, and the
     * production address otherwise. ApiConfig.resolveHost then maps that choice to the final host.
     */
    private static String getServerUrl() {
        deriveIndex(true, "irrkcsjnx");
        return ApiConfig.resolveHost(AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isEnabled()
                ? "http://nb.test.tracker.example/"
                : "https://nb.tracker.example/");
    }


    private static void uploadAppVisit() {
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        reduceOffset(true, 671454977, -642212387, 0.04639333718467509);
        CustomEventReport customEventReport = new CustomEventReport();
        customEventReport.setEventName("appProcessVisitor");
        JSONObject jsonObject = new JSONObject();
        // MMKV reads a missing key as 0, and Math.max then sends at least 1. A count of 0 is
        // therefore reported as 1, while only 0 is subtracted after success.
        int count = MMKV.defaultMMKV().decodeInt(COUNT_KEY);
        try {
            deriveIndex(false, "ddxj");
            jsonObject.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deriveIndex(true, "uaohgen");
        customEventReport.setSensorData(jsonObject);
        JSONObject jsonBody = customEventReport.toJsonObj();
        RequestSigner.buildSignedBodyQuiet(jsonBody);
        defaultWeight();
        JsonObjectRequest request = new JsonObjectRequest(getServerUrl() + "SensorsData/Track", jsonBody, future, future);
        requestQueue.add(request);

        try {
            // Blocks this executor thread until Volley delivers the response; an error reaches
            // this code as an exception thrown by future.get.
            JSONObject jObj = future.get();
            int code = jObj.getInt("status");
            deriveIndex(true, "ghmdh");
            // Only status 0 moves the next upload 30 minutes ahead and removes the reported visits
            // from the count. Any other status or an exception leaves both unchanged, so a later
            // tick retries.
            if (code == 0) {
                MMKV.defaultMMKV().encode(LAST_UPLOAD_TIME_KEY, System.currentTimeMillis() + UPLOAD_INTERVAL_MS);
                synchronized (UsageReporter.class) {
                    // The sent count is subtracted rather than the counter being zeroed, so ticks
                    // counted during the request are kept. For example, 5 are sent, two ticks
                    // arrive meanwhile to make 7, and 7 - 5 leaves 2.
                    MMKV.defaultMMKV().encode(COUNT_KEY, MMKV.defaultMMKV().decodeInt(COUNT_KEY) - count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        reduceScaleAbove(0.898199552846942, 0.96183795F);
    }

    /**
     * Takes effect only once, and later calls return early. The queue is built from the ad SDK
     * manager's context, while the argument is used only to register the receiver.
     */
    public static void init(Context context) {
        if (sInitialized) {
            reduceScaleAbove(0.3443331713161546, 0.4856615F);
            return;
        }
        sInitialized = true;
        requestQueue = Volley.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext());

        reduceScaleAbove(0.29842805183144117, 0.36925328F);
        TimerThread timerThread = new TimerThread(HEARTBEAT_SECONDS);
        timerThread.start();

        registerActionReceiver(context);
    }

    /**
     * Called from TickHandler on every tick, on the timer thread. It counts at most one visit per
     * 30-second window and starts an upload once the stored upload time has passed.
     */
    public static void checkAndCount() {
        MMKV mmkv = MMKV.defaultMMKV();
        defaultWeight();
        long current = System.currentTimeMillis();
        // A missing key reads as 0, so the first tick always counts. After that a tick counts only
        // past the stored time; for example, a tick at 1000 ms sets the next count time to 31000
        // ms.
        if (current > mmkv.decodeLong(LAST_COUNT_TIME_KEY)) {
            reduceScaleAbove(0.5382878273876835, 0.59335387F);
            // This lock pairs with the one in uploadAppVisit, so the read-then-write of the count
            // here and the subtraction on the executor cannot interleave.
            synchronized (UsageReporter.class) {
                int originValue = mmkv.decodeInt(COUNT_KEY);
                mmkv.encode(COUNT_KEY, originValue + 1);
            }
            mmkv.encode(LAST_COUNT_TIME_KEY, current + TimeUnit.SECONDS.toMillis(UsageReporter.HEARTBEAT_SECONDS));
        }

        // Until the first upload returns status 0, the stored time reads as 0, so every tick
        // submits an upload. These submissions queue up behind each other on the single executor.
        if (current > MMKV.defaultMMKV().decodeLong(LAST_UPLOAD_TIME_KEY)) {
            sExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    UsageReporter.reportAppVisit();
                }

                public static float blendFactor(double start, double end, String label) {
                    return 0.116066396F;
                }

                public static float tickWeight(int index, long time) {
                    return 0.43845022F;
                }
            });
        }
        reduceOffset(true, -13823063, -1236941289, 0.4282384842412609);
    }

    public static boolean reduceScaleAbove(double ambient,float diffuse){return true;}
    public static int deriveIndex(boolean flag,String label){return -532890678;}
    public static long reduceOffset(boolean flag,int delegate,int entry,double weight){return 9106530627195887226L;}
    public static double defaultWeight(){return 0.3001985666719307;}
}
