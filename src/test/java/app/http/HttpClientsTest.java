/*
 * Robolectric tests of four request paths: HttpRequest callbacks, OkHttpRequestHandler, the game
 * bridge's httpRequest answering through EventBus, and NetworkService. Two local servers run for
 * the class. The backend answers the app's API paths. The echo server records each request's
 * method and raw query in shared lists and replies with JSON naming the method. Tests clear those
 * lists before reading them. Answers arrive on other threads, so waitFor polls while draining the
 * main looper.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import adsdk.AdSdkManager;
import app.jsbridge.webview.GameJsBridge;
import app.net.OkHttpRequestHandler;
import app.network2.NetworkService;
import app.usercenter.ApiConfig;
import backend.BackendStandIn;
import pub.core.egret.EgretConfigure;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import vch.qqf.common.service.IQfqNetworkService;

/** The app's request layers talk to the backend stand-in and send each request under its own method. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientsTest {
    private static BackendStandIn server;
    /** A second local server that answers every request with its method, to see what went out. */
    private static HttpServer echo;
    /**
     * Base URL with the port chosen at bind time; the trailing slash lets paths be appended
     * directly.
     */
    private static String echoUrl;
    /**
     * Copy-on-write lists, because the HttpServer handler thread adds entries while the test
     * thread reads them.
     */
    private static final List<String> methods = new CopyOnWriteArrayList<>();
    private static final List<String> queries = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServers() throws Exception {
        server = new BackendStandIn().start();
        // Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
        echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        echo.createContext("/", exchange -> {
            methods.add(exchange.getRequestMethod());
            // String.valueOf stores a missing query as "null", so every request still adds exactly
            // one entry and the index lines up with methods.
            queries.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
            byte[] body = ("{\"status\":0,\"model\":{\"method\":\"" + exchange.getRequestMethod() + "\"}}").getBytes(StandardCharsets.UTF_8);
            // For HEAD, a length of -1 tells HttpServer there is no body, and the write below is
            // skipped. For other methods, the length is the body's UTF-8 byte count.
            exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : body.length);
            // Closing the response stream ends the exchange, HEAD included; without it, the client
            // would wait.
            try (OutputStream out = exchange.getResponseBody()) {
                if (!"HEAD".equals(exchange.getRequestMethod())) {
                    out.write(body);
                }
            }
        });
        echo.start();
        echoUrl = "http://127.0.0.1:" + echo.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServers() {
        echo.stop(0);
        server.stop();
    }

    /**
     * Checks up to 50 times, sleeping 100 ms and then running pending main-looper tasks each time,
     * for about 5 seconds at most. It then asserts the condition. Idling is needed because
     * callbacks posted to Robolectric's paused main looper run only when the test drains it.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void httpRequestHandsTheModelOnAndTheFailureText() throws Exception {
        List<Object> results = new CopyOnWriteArrayList<>();
        // The async request should deliver the parsed model to onSuccess and then report success
        // to onFinish.
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/GetCheckinSetting").addParam("appId", "1")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        results.add(model);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        results.add(success);
                    }
                });
        // Without a logged-in member this call fails, and onFailure receives the server's message
        // text.
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/DoFirst").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                results.add(message);
            }
        });
        // Three entries are expected: the model, true, and the failure text. Their order is not
        // fixed, so the model is picked out by type.
        waitFor(() -> results.size() == 3);
        JSONObject checkin = (JSONObject) results.stream().filter(r -> r instanceof JSONObject).findFirst().get();
        assertEquals(7, checkin.getJSONArray("checkinCoinList").length());
        assertTrue(results.contains(true));
        assertTrue(results.contains("用户尚未登录"));
    }

    @Test
    public void okHttpHandlerSendsDeleteHeadAndPostAsSuch() throws Exception {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", ApiConfig.getV2ApiUrl(), "vip/qfq/1072201", false);
        List<EgretResponse> responses = new CopyOnWriteArrayList<>();
        methods.clear();
        // Each request waits for its own answer before the next is sent, so methods must hold them
        // in this exact order.
        for (String method : new String[]{"DELETE", "HEAD", "POST"}) {
            EgretRequest request = new EgretRequest.Builder().method(method).url(echoUrl + "item/1")
                    .headers(new java.util.HashMap<>()).build();
            // Computed before handle so the lambda captures a fixed target count. For example, the
            // second request waits for size 2.
            int answered = responses.size() + 1;
            OkHttpRequestHandler.getInstance().handle(request, responses::add);
            waitFor(() -> responses.size() == answered);
        }
        assertEquals(List.of("DELETE", "HEAD", "POST"), methods);
        for (EgretResponse response : responses) {
            // The HEAD answer has no body but must still count as a success with status 200.
            assertTrue(response.isSuccess());
            assertEquals(200, response.getStatusCode());
        }
    }

    public static class Receiver {
        final List<JsResponseEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onResponse(JsResponseEvent event) {
            events.add(event);
        }
    }

    @Test
    public void gameRequestProxyAnswersThroughTheEventBus() throws Exception {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", ApiConfig.getV2ApiUrl(), "vip/qfq/1072201", false);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Receiver receiver = new Receiver();
        // Registered before the request and unregistered in finally, so a failed wait does not
        // leave a subscriber on the shared default bus.
        EventBus.getDefault().register(receiver);
        try {
            // Request JSON with method, url, headers, body and timeouts in milliseconds, as a game
            // page would pass it.
            new GameJsBridge(game).httpRequest("{\"method\":\"POST\",\"url\":\"" + ApiConfig.getV2ApiUrl()
                    + "Home/GetCheckinSetting\",\"headers\":{},\"body\":{\"appId\":\"1\"},\"connectTimeout\":10000,\"readTimeout\":30000,\"writeTimeout\":30000}");
            waitFor(() -> receiver.events.size() == 1);
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        // The event's response is a JSON string whose body field is itself the server's JSON as a
        // string, so it is parsed twice.
        JSONObject response = new JSONObject(receiver.events.get(0).response);
        assertEquals("httpRequest", receiver.events.get(0).funName);
        assertEquals(200, response.getInt("statusCode"));
        assertEquals(0, new JSONObject(response.getString("body")).getInt("status"));
    }

    @Test
    public void networkServiceGetsWithGetAndPostsWithPost() throws Exception {
        AdSdkManager.getInstance().setPermission(true, null);
        methods.clear();
        List<JSONObject> answers = new CopyOnWriteArrayList<>();
        IQfqNetworkService.IQfqNetworkCallback callback = new IQfqNetworkService.IQfqNetworkCallback() {
            public void onSuccess(JSONObject response) { answers.add(response); }
            public void onError(String error) { }
            public void onFinish(boolean success) { }
            public void onExtResponse(JSONObject ext) { }
        };
        queries.clear();
        // The second request is sent only after the first is answered, so methods must read GET
        // then POST.
        new NetworkService().get(echoUrl, "list", new JSONObject().put("page", 2), callback);
        waitFor(() -> answers.size() == 1);
        new NetworkService().post(echoUrl, "save", new JSONObject(), callback);
        waitFor(() -> answers.size() == 2);
        assertEquals(List.of("GET", "POST"), methods);
        // The echo replies {"status":0,"model":{"method":"GET"}}, and the callback receives the
        // inner model, which is why the method key is read straight from it.
        assertEquals("GET", answers.get(0).getString("method"));
        // a GET carries the signed parameters in its query
        assertTrue(queries.get(0).contains("page=2"));
        assertTrue(queries.get(0).contains("_sign="));
    }
}
