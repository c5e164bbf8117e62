// Stands in for an OkHttp logging library (not served by the registries here) under the renamed
// package the app imports: an OkHttp interceptor that adds the set query parameters to each
// request and logs the request and the answer at the set level, JSON bodies indented.
package logging;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final LoggingInterceptorBuilder builder;

    private LoggingInterceptor(LoggingInterceptorBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.params.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : builder.params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            request = request.newBuilder().url(url.build()).build();
        }
        if (builder.level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        StringBuilder requestLog = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.level != LogLevel.BASIC) {
            requestLog.append('\n').append(request.headers());
        }
        if (builder.level == LogLevel.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            requestLog.append('\n').append(indent(buffer.readUtf8()));
        }
        Log.i(builder.tag, builder.requestTag + ": " + requestLog);

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.i(builder.tag, builder.responseTag + ": <-- HTTP FAILED: " + e);
            throw e;
        }
        StringBuilder responseLog = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(request.url()).append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (builder.level != LogLevel.BASIC) {
            responseLog.append('\n').append(response.headers());
        }
        if (builder.level == LogLevel.BODY && response.body() != null) {
            responseLog.append('\n').append(indent(response.peekBody(Long.MAX_VALUE).string()));
        }
        Log.i(builder.tag, builder.responseTag + ": " + responseLog);
        return response;
    }

    private String indent(String body) {
        try {
            return new JSONObject(body).toString(builder.indent);
        } catch (JSONException e) {
            return body;
        }
    }

    public static class LoggingInterceptorBuilder {
        private LogLevel level = LogLevel.BASIC;
        private int indent = 2;
        private String tag = "LoggingInterceptor";
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> params = new LinkedHashMap<>();

        public LoggingInterceptorBuilder setLogLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        public LoggingInterceptorBuilder setIndent(int indent) {
            this.indent = indent;
            return this;
        }

        public LoggingInterceptorBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptorBuilder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public LoggingInterceptorBuilder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public LoggingInterceptorBuilder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
