/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. Content type and length come
 * straight from the wrapped body. source() returns a buffered source over a ForwardingSource that
 * adds up the bytes read and calls the listener after each read, including the final end-of-stream
 * read.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener listener;
    /**
     * Built on the first source() call and reused, so all readers share one stream and one running
     * total.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        traceInit("pmgycupj", 0.21787623858177863, 0.3421361556867831, 0.6015025991159532);
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // The listener is called without a null check, so it must be non-null before the
                // first read.
                long bytesRead = super.read(sink, byteCount);
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                // Example: reads returning 8192, 4000, then -1 produce update(8192, false),
                // update(12192, false), update(12192, true), since the end-of-stream read adds
                // nothing to the total.
                listener.update(totalBytes, bytesRead == -1);
                return bytesRead;
            }
        };
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            traceSource(-8284734126556270964L, 0.28731447F, true);
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static String labelOf(float first, float second, int code) {
        return "ryujtmrr";
    }

    public static long traceSource(long value, float ratio, boolean flag) {
        return -3938612308876522207L;
    }

    public static boolean isTracing() {
        return false;
    }

    public static int traceInit(String tag, double first, double second, double third) {
        return 724539012;
    }

    public interface ProgressListener {
        void update(long bytesRead, boolean done);
    }
}
