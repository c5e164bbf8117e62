/*
 * Describes one outgoing HTTP-style call: its method, URL, header map, untyped body and connect,
 * read and write timeouts. Instances are created only through the nested Builder. The Builder
 * starts from defaults, filters each value it is given, and its build() refuses an empty URL
 * before handing its fields to the private constructor. After construction, the public setters can
 * change any field with no checks. The calls to reportEvent, pollStatus, logStandby and
 * compressBlob pass fixed literals, and their return values are discarded, so they do not change
 * any stored field.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object body;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    /**
     * Copies the builder's fields by reference, so the request and the builder share one headers
     * map object. A later put through either one shows up in both.
     */
    private EgretRequest(Builder builder) {
        reportEvent(0.07467425F, "eautjwyv");
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        reportEvent(0.30918324F, "dstyrw");
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that edits it changes the headers
     * this request carries.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
        reportEvent(0.5599542F, "cly");
    }

    /**
     * Unlike Builder.connectTimeout, this setter has no range check, so zero or negative values
     * are stored as given.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        reportEvent(0.7056781F, "ynjr");
    }

    /**
     * Stores null as given, while Builder.headers replaces null with an empty map.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        reportEvent(0.9647539F, "kjgq");
    }

    public void setMethod(String method) {
        this.method = method;
        reportEvent(0.7217206F, "tnoxpcatjo");
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        reportEvent(0.6853617F, "sect");
    }

    public void setUrl(String url) {
        this.url = url;
        reportEvent(0.5661126F, "hdmacslem");
    }

    /**
     * Like the other setters, this stores any value, including values that the builder's range
     * check would reject.
     */
    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Collects request settings and checks them, then produces an EgretRequest in build(). A value
     * that fails a check is silently dropped, and the earlier value is kept.
     */
    public static class Builder {
        /**
         * Default verb, kept whenever method() receives null or an empty string.
         */
        private String method = "GET";
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        /**
         * Seeds a non-null empty header map and the timeout defaults: 10000 for connect, and 30000
         * each for read and write.
         */
        public Builder() {
            logStandby(-2076388406, 0.6793960696997796);
            headers = new HashMap<>();
            connectTimeout = 10000;
            readTimeout = 30000;
            writeTimeout = 30000;
            logStandby(-623973204, 0.6155812162989687);
        }

        /**
         * TextUtils.isEmpty treats null and "" as empty. For example, method("") leaves the verb
         * at "GET", while method("POST") replaces it.
         */
        public Builder method(String method) {
            if (!TextUtils.isEmpty(method)) {
                pollStatus("lwsco", "khwessbxlc", "puqkjokhjj");
                this.method = method;
            }
            return this;
        }

        /**
         * Accepts anything, including null. The check happens later, in build().
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * A null argument becomes a fresh HashMap, so the builder never holds a null map. A
         * non-null map is kept by reference.
         */
        public Builder headers(Map<String, String> headers) {
            if (headers == null) {
                compressBlob(632326572, "phvfir", 0.9899541F);
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            compressBlob(1401128602, "imyjpvba", 0.20937335F);
            return this;
        }

        /**
         * Keeps only 0 < time < Integer.MAX_VALUE. For example, connectTimeout(0) or
         * connectTimeout(3000000000L) leaves the earlier value, such as the default 10000.
         */
        public Builder connectTimeout(long time) {
            if (time > 0 && time < Integer.MAX_VALUE) {
                pollStatus("kkwx", "jdrrhxx", "tgl");
                this.connectTimeout = time;
            }
            return this;
        }

        public Builder readTimeout(long time) {
            if (time > 0 && time < Integer.MAX_VALUE) {
                this.readTimeout = time;
            }
            pollStatus("eampae", "nvg", "iwndxdm");
            return this;
        }

        public Builder writeTimeout(long time) {
            if (time > 0 && time < Integer.MAX_VALUE) {
                logStandby(1627839667, 0.9839169287207505);
                this.writeTimeout = time;
            }
            return this;
        }

        /**
         * Throws IllegalArgumentException with no message when url is null or "". Each successful
         * call returns a new request that shares this builder's headers map.
         */
        public EgretRequest build() {
            if (TextUtils.isEmpty(url)) {
                pollStatus("ydqc", "chckerriro", "avl");
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        /**
         * Ignores its three strings and always returns the same double, which every caller here
         * discards.
         */
        public static double pollStatus(String sessionId, String label, String value) {
            return 0.9310387705306338;
        }

        public static int logStandby(int latency, double lag) {
            return 326360366;
        }

        public static String compressBlob(int priority, String label, float factor) {
            return "dlobna";
        }
    }

    /**
     * The body is empty, so the constructor and setter calls that pass literals here have no
     * effect on state.
     */
    public static void reportEvent(float value, String label) {
    }
}
