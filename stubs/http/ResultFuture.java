// Stands in for Volley's RequestFuture under the renamed package the app imports: a future that a
// request completes with its answer or its error, for callers that wait on get().
package http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.CompletableFuture;

public class ResultFuture<T> extends CompletableFuture<T> implements Response.Listener<T>, Response.ErrorListener {

    public static <E> ResultFuture<E> create() {
        return new ResultFuture<>();
    }

    @Override
    public void onResponse(T response) {
        complete(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        completeExceptionally(error);
    }
}
