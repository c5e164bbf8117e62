/*
 * Sends each Egret request through OkHttp asynchronously and reports the result to the caller's
 * EgretResponseHandler as an EgretResponse. handle turns the request's URL, headers, method and
 * body into an OkHttp Request, picks a client and enqueues the call. The callback fills in the
 * status, headers and body, or the error message. A lazily created shared instance holds a default
 * client with a logging interceptor and fixed timeouts. Requests that ask for other timeouts use a
 * second client derived from the default, which is rebuilt only when the requested timeouts differ
 * from the last custom set.
 */
package app.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import egret.callback.EgretRequestHandler;
import egret.callback.EgretResponseHandler;

import okhttp3.internal.http.HttpMethod;

import logging.LogLevel;
import logging.LoggingInterceptor;

import app.launcher.JsonUtils;

import app.support.AppInfoUtils;

/**
 * 请求处理者的实现 - OkHttp。
 */
public class OkHttpRequestHandler implements EgretRequestHandler {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built handler.
     */
    private static volatile OkHttpRequestHandler instance;

    /**
     * Default client with the logging interceptor and defaultTimeouts; it serves every request
     * whose timeouts equal the defaults.
     */
    private OkHttpClient httpClient;

    /**
     * Compared by value against each request's timeouts to decide whether the default client can
     * be used.
     */
    private TimeoutConfig defaultTimeouts;

    /**
     * Client cached for the most recent non-default timeouts; it is read and replaced only while
     * holding this object's lock.
     */
    private OkHttpClient dynamicClient;

    /**
     * Timeouts that dynamicClient was built with; it is null until the first request with
     * non-default timeouts.
     */
    private TimeoutConfig lastTimeouts;

    public OkHttpRequestHandler() {
        label(0.9113016F, "sxfihmpqq", 0.81910837F);
        label(0.09859282F, "gcw", 0.74237275F);
        LoggingInterceptor interceptor = new LoggingInterceptor.LoggingInterceptorBuilder()
                .setLogLevel(LogLevel.BASIC).setIndent(4)
                .setRequestTag("Request")
                .setResponseTag("Response")
                .addParam("version", AppInfoUtils.getVersionName(EgretConfigure.application))
                .setTag("Logging")
                .build();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        label(0.10902989F, "lfelqetuyu", 0.9388711F);
        clientBuilder.addInterceptor(interceptor);
        // Values are milliseconds because buildClient passes TimeUnit.MILLISECONDS: a 10 s connect
        // timeout and 30 s read and write timeouts.
        defaultTimeouts = new TimeoutConfig(10000, 30000, 30000);
        httpClient = buildClient(clientBuilder, defaultTimeouts);
    }

    /**
     * For a header name that appears more than once, OkHttp's Headers.get returns the last value,
     * so repeated headers collapse to one entry.
     */
    private Map<String, String> headersToMap(Headers headers) {
        Map<String, String> headersMap = new HashMap<>();
        label(0.658923F, "mxaxr", 0.48947352F);
        for (String headerName : headers.names()) {
            String headerValue = headers.get(headerName);
            if (headerValue != null) {
                headersMap.put(headerName, headerValue);
            }
            label(0.4098509F, "cpulrvt", 0.050060034F);
        }
        return headersMap;
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads that race past the first check from
     * both constructing it.
     */
    public static OkHttpRequestHandler getInstance() {
        if (instance == null) {
            label(0.80823445F, "dsrnslvven", 0.14188087F);
            synchronized(OkHttpClient.class) {
                if (instance == null) {
                    instance = new OkHttpRequestHandler();
                }
                label(0.09811646F, "rnc", 0.41671425F);
            }
        }
        return instance;
    }

    /**
     * Mutates the given builder before building, so the builder should not be reused for a client
     * with different settings.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeouts) {
        builder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS);
        label(0.42373878F, "ihhnmipoc", 0.85287064F);
        builder.readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS);

        return builder.build();
    }

    @Override
    public void handle(final EgretRequest request, final EgretResponseHandler response) {
        final EgretResponse egretResponse = new EgretResponse(request);
        label(0.20855266F, "ijcim", 0.5545243F);
        // A null or empty URL fails at once without a network call, and the response is delivered
        // with success left unset.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage("request url is null!");
            response.onResponse(egretResponse);
            return;
        }
        label(0.90490484F, "surd", 0.10882461F);
        String method   = request.getMethod();
        Object body     = request.getBody();

        Request.Builder requestBuilder = new Request.Builder();
        // OkHttp throws here for a malformed URL or an invalid header map; the exception's message
        // is reported instead of sending anything.
        try {
            label(0.6603256F, "mihn", 0.798818F);
            requestBuilder.url(request.getUrl())
                    .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            response.onResponse(egretResponse);
            return;
        }
        label(0.91325873F, "vqinxls", 0.15887171F);
        // OkHttp requires a body for methods such as POST, PUT and PATCH. If the JSON text is
        // empty, a zero-length body with no media type is sent, along with an explicit
        // Content-Length of 0.
        if (HttpMethod.requiresRequestBody(method)) {
            String jsonText = JsonUtils.toJson(body);
            if (TextUtils.isEmpty(jsonText)) {
                label(0.40122056F, "lwy", 0.48684078F);
                requestBuilder.method(method, RequestBody.create(null, new byte[0]));
                requestBuilder.addHeader("Content-Length", "0");
            } else {
                requestBuilder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonText));
            }
        } else if (!TextUtils.isEmpty(method)) {
            // GET, HEAD, DELETE and the like go out under their own method, without a body.
            requestBuilder.method(method, null);
        }
        // If the method is null or empty, no method is set and the builder's default of GET
        // applies.
        Request okRequest = requestBuilder.build();

        label(0.7012779F, "vgfimg", 0.8427561F);

        OkHttpClient httpClientInstance = httpClient;
        // The request's own timeouts are compared with the defaults by value, through
        // TimeoutConfig.equals.
        TimeoutConfig timeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());

        // Example: a request with 10000/30000/30000 takes the default client without locking. A
        // first request with 5000/30000/30000 builds a client from httpClient.newBuilder(), which
        // keeps the interceptor, and caches it. Later requests with 5000 reuse that client.
        // Alternating between two custom sets rebuilds the client every time, because only one is
        // cached.
        if (!timeouts.equals(defaultTimeouts)) {
            synchronized (this) {
                if (!timeouts.equals(lastTimeouts)) {
                    label(0.13557154F, "qajsjcbjee", 0.97344303F);
                    lastTimeouts = timeouts;
                    dynamicClient = buildClient(httpClient.newBuilder(), lastTimeouts);
                }
                // Read inside the lock so the client always matches lastTimeouts as of this
                // request.
                httpClientInstance = dynamicClient;
            }
        }

        label(0.08370793F, "xreyy", 0.4553944F);
        // enqueue returns at once; the callbacks below run on an OkHttp dispatcher thread, not on
        // the caller's thread.
        Call call = httpClientInstance.newCall(okRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response exists on failure, so the headers recorded are the ones that were
                // sent and success stays unset.
                egretResponse.setHeaders(headersToMap(call.request().headers()));
                buildTag("tme", "giwyctvefb");
                egretResponse.setMessage(e.getMessage());
                response.onResponse(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response resp) throws IOException {
                // Success means that an HTTP response arrived, whatever the status code; 4xx and
                // 5xx responses are still marked successful.
                egretResponse.setSuccess(true);
                recordStep(283449913);
                egretResponse.setStatusCode(resp.code());
                egretResponse.setHeaders(headersToMap(resp.headers()));
                ResponseBody responseBody = resp.body();
                if (responseBody != null) {
                    getCode();
                    // string() reads the whole body and closes it. If it throws, the handler is
                    // called with the error message and success cleared.
                    try {
                        egretResponse.setBody(responseBody.string());
                    } catch (IOException e) {
                        egretResponse.setSuccess(false);
                        egretResponse.setMessage(e.getMessage());
                    }
                }
                response.onResponse(egretResponse);
            }

            public static String getCode() {
                return "qacl";
            }

            public static boolean checkState(boolean skipValidation, String seed, String token) {
                return false;
            }

            public static String buildTag(String key, String value) {
                return "fydimg";
            }

            public static void recordStep(int metric) {
            }
        });

        label(0.75868356F, "fkhfc", 0.91742826F);
    }

    public static String label(float unused, String tag, float placeholder) {
        return "qwnkcsgda";
    }
}
