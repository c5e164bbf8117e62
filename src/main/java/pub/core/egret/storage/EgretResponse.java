/*
 * Carries the outcome of one request: a success flag, a status code, response headers, an untyped
 * body, a message, and a link back to the EgretRequest that produced it. Each field is set
 * separately through setters, and none is derived from another. The static helpers return fixed
 * constants, and callers such as setStatusCode and setBody discard them.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private boolean isSuccess;
    private int statusCode;
    private Map<String, String> headers;
    private Object body;
    private String message;
    private EgretRequest request;

    /**
     * Leaves request null, isSuccess false, statusCode 0, and the other references null until
     * setters fill them.
     */
    public EgretResponse() {
    }

    /**
     * Stores the request as given, with no null check. The updatePlaylist call before it only
     * returns a constant.
     */
    public EgretResponse(EgretRequest request) {
        updatePlaylist(-1187300990, true, 1848035426, 1913215444664446493L);
        this.request = request;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
    }

    /**
     * Reflects only what setSuccess stored, and is not computed from statusCode. A 500 code can
     * therefore coexist with true.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        nextSequence();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
        nextSequence();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        reportStatus("ydeycjvigl", -805123017);
    }

    /**
     * Returns a fixed long whatever its arguments, as do sequenceSeed and nextSequence below.
     */
    public static long updatePlaylist(int cues, boolean enabled, int magnitude, long cycles) {
        return -568329329718472552L;
    }

    public static int sequenceSeed() {
        return 811616020;
    }

    public static long nextSequence() {
        return -1414728008978691924L;
    }

    public static float reportStatus(String id, int seed) {
        return 0.7999751F;
    }
}
