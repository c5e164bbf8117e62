// Stands in for OkHttp's HttpMethod under the renamed package the app imports: whether a method
// must carry a request body, answered by the real OkHttp.
package http;

import okhttp3.internal.http.HttpMethod;

public final class HttpMethodUtil {

    public static boolean requiresBody(String method) {
        return HttpMethod.requiresRequestBody(method);
    }
}
