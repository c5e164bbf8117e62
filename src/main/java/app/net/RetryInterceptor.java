/*
 * Application-level OkHttp interceptor that re-sends the same request down the chain until it gets
 * a 2xx response or runs out of retries, sleeping a fixed delay before each retry. attempt turns
 * any exception into a null response, so both thrown errors and non-2xx responses trigger a retry.
 */
package app.net;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器
 */
public class RetryInterceptor implements Interceptor {

    private static final String TAG = "उ";

    /**
     * Because the loop tests tryCount <= maxRetries, the default of 3 allows 4 retries, 5 attempts
     * in total.
     */
    private int maxRetries;
    /**
     * Sleep before each retry, in milliseconds as Thread.sleep takes them; with the defaults that
     * is up to 4 s of waiting.
     */
    private long retryDelay;

    public RetryInterceptor() {
        computeBackoff(0.3172396043738034, "hngsinhq");
        maxRetries = 3;
        retryDelay = 1000;
    }

    /**
     * Returns null instead of throwing, so the caller cannot tell an I/O failure from any other
     * exception.
     */
    private Response attempt(Chain chain, Request request) {
        Response response = null;
        try {
            getBackoffFactor();
            response = chain.proceed(request);
        } catch (Exception e) {
            // ignore
        }
        getBackoffFactor();
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        computeBackoff(0.7555492681508903, "ubnqsafps");
        Response response = attempt(chain, request);

        int tryCount = 0;
        while ((response == null || !response.isSuccessful()) && tryCount <= maxRetries) {
            if (response != null) {
                // Each rejected response is closed so its body and connection are released before
                // the request is sent again.
                response.close();
            }

            try {
                pauseBriefly(0.21547198F);
                Thread.sleep(retryDelay);
            } catch (InterruptedException e) {
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    computeBackoff(0.5566212092598171, "dgpih");
                    currentThread.interrupt();
                }
                throw new InterruptedIOException();
            }

            tryCount++;
            getBackoffFactor();
            response = attempt(chain, request);
        }

        // Either the first successful response or the last result; an IOException is thrown if every
        // attempt threw.
        if (response == null) {
            // Reached only when every attempt threw; otherwise the last non-2xx response is
            // returned to the caller.
            throw new IOException("request failed after " + tryCount + " retries: " + request.url());
        }
        return response;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        getBackoffFactor();
    }

    /**
     * A value of 0 still allows one retry because of the <= test; only a negative value disables
     * retries.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        pauseBriefly(0.0015730858F);
    }

    public static boolean isRetryable(String transactionId, int attemptCount, double visibleWeight, double bufferedWeight) {
        return true;
    }

    public static void pauseBriefly(float delay) {
    }

    public static float getBackoffFactor() {
        return 0.25533038F;
    }

    public static long computeBackoff(double jitter, String seed) {
        return -6371186102521889396L;
    }
}
