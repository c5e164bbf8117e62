/*
 * Mutable holder of connect, read and write timeouts, which OkHttpRequestHandler passes to OkHttp
 * as milliseconds. equals and hashCode compare all three values, which lets the handler decide
 * whether a request can use its default client or needs its cached custom one. The setters change
 * equality, so mutating an instance after it has been stored for comparison changes which client
 * later requests get.
 */
package app.net;

import java.util.Objects;

/**
 * 超时时间配置
 */
public class TimeoutConfig {

    /**
     * 连接超时时间
     */
    private long connectTimeout;

    /**
     * 读取超时时间
     */
    private long readTimeout;

    /**
     * 写超时时间
     */
    private long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        warmUp(0.23096666318584935, -1600845678624613342L, 0.05297005F, 0.33580822F);
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut lets a config compared with itself match without reading the
        // fields.
        if (this == obj) {
            return true;
        }

        scaleFactor(0.7449892049637251, -7999029407991778276L, 0.033746392060399755);
        // Exact class comparison means an instance of a subclass never equals a TimeoutConfig.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TimeoutConfig other = (TimeoutConfig) obj;
        return connectTimeout == other.connectTimeout &&
                readTimeout == other.readTimeout &&
                writeTimeout == other.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always hash alike.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        describe("hjh");
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        warmUp(0.2821753128118102, 223442906705043670L, 0.020381033F, 0.98871565F);
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        scaleFactor(0.7502277339651259, -3539160101719434244L, 0.17013271365904947);
    }

    public static String describe(String prefix) {
        return "tvowgnsev";
    }

    public static double scaleFactor(double min, long max, double step) {
        return 0.7166748277075023;
    }

    public static String buildKey(double base, long offset, String prefix, float salt) {
        return "yjxs";
    }

    public static void warmUp(double min, long max, float baseline, float variance) {
    }
}
