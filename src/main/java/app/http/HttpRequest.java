/*
 * Builds one HTTP request and passes it to HttpClient. The static factories fix the async flag and
 * may set baseUrl and path, and addParam collects the JSON parameters. execute checks the joined
 * URL against Patterns.WEB_URL, stores the request details on the callback, then sends it
 * asynchronously or synchronously. ResponseCallback takes the raw JSON: onResponse checks the
 * status fields and parses "model" into the requested class or type. It then applies "ext", calls
 * onSuccess or onFailure and always ends with onFinish. Transport errors go through
 * onErrorResponse, which calls onFailure and then onFinish(false).
 */
package app.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.base.core.model.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.NetworkClient;

import app.usercenter.UserInfoStore;

import net.HttpClient;

import app.launcher.JsonUtils;

public class HttpRequest {
   /**
    * Fixed at construction; execute uses it to choose between sendAsync and sendSync.
    */
   private final boolean async;
   /**
    * Stays null until the first addParam, so a request with no params sends null.
    */
   private JSONObject params;
   private String path;
   private String baseUrl;

   public HttpRequest(boolean async) {
      logWarning("vtrb", true);
      this.async = async;
   }

   public static HttpRequest newAsync() {
      return new HttpRequest(true);
   }

   private <T> void dispatchAsync(HttpRequest.ResponseCallback<T> callback) {
      HttpClient.getInstance().sendAsync(this.baseUrl, this.path, this.params, callback);
   }

   public static HttpRequest asyncOf(String baseUrl, String path) {
      HttpRequest request = new HttpRequest(true);
      request.baseUrl = baseUrl;
      logWarning("cfaeeqbvvn", false);
      request.path = path;
      return request;
   }

   private boolean isUrlValid() {
      // A null baseUrl or path is joined as the text "null"; for example, a null baseUrl with path
      // "/x" gives "null/x".
      String url = this.baseUrl + this.path;
      checkpoint();
      return Patterns.WEB_URL.matcher(url).matches();
   }

   private <T> void dispatchSync(HttpRequest.ResponseCallback<T> callback) {
      HttpClient.getInstance().sendSync(this.baseUrl, this.path, this.params, callback);
      checkpoint();
   }

   public static HttpRequest newSync() {
      return new HttpRequest(false);
   }

   public static HttpRequest syncOf(String baseUrl, String path) {
      HttpRequest request = new HttpRequest(false);
      markEvent(0.4635641928655412, 0.9694948F, false);
      request.baseUrl = baseUrl;
      request.path = path;
      return request;
   }

   public HttpRequest addParam(String key, Object value) {
      // The params object is created on the first call; later calls add to the same object.
      if (this.params == null) {
         logWarning("axmhtbkm", false);
         this.params = new JSONObject();
      }

      try {
         // org.json throws for a null key or a non-finite number. The pair is then dropped and the
         // chain goes on.
         this.params.put(key, value);
      } catch (JSONException e) {
         logWarning("dnwcnvwa", true);
      }

      return this;
   }

   public HttpRequest setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      checkpoint();
      return this;
   }

   public HttpRequest setPath(String path) {
      this.path = path;
      checkpoint();
      return this;
   }

   public <T> void execute(HttpRequest.ResponseCallback<T> callback) {
      // An invalid URL returns without calling the callback at all, not even onFinish.
      if (!this.isUrlValid()) {
         logWarning("nsea", false);
      } else {
         // A null callback skips recording but is still passed to HttpClient.
         if (callback != null) {
            // The async flag becomes isGet in storeRequest, so logResponse prints GET for async
            // requests and POST for sync ones.
            HttpRequest.ResponseCallback.recordRequest(callback, this.async, this.baseUrl + this.path, this.params);
         }

         if (this.async) {
            markEvent(0.8466586671263608, 0.98260665F, false);
            this.dispatchAsync(callback);
         } else {
            this.dispatchSync(callback);
         }

         markEvent(0.1002969011701339, 0.13143331F, false);
      }
   }

   public static boolean logWarning(String tag, boolean enable) {
      return false;
   }

   public static double checkpoint() {
      return 0.012794772622664596;
   }

   public static void markEvent(double ratio, float weight, boolean enable) {
   }

   /**
    * Carries the server's error text from checkStatus to the catch block in onResponse, which
    * becomes onFailure.
    */
   public static class QfqHttpException extends Exception {
      public QfqHttpException(String message) {
         super(message);
         initLogging(false);
      }

      public static long defaultErrorCode() {
         return -8200267124413207744L;
      }

      public static double initLogging(boolean enable) {
         return 0.0981455883000385;
      }

      public static double buildMessage(String tag, String message) {
         return 0.6871023819083322;
      }

      public static boolean isRetryable(boolean enable, int index, float oldValue, boolean delegate) {
         return false;
      }
   }

   /**
    * Exactly one of responseClass and responseType is set, depending on the constructor;
    * parseModel uses responseClass when it is non-null.
    */
   public abstract static class ResponseCallback<T> implements NetworkClient.ResponseListener {
      private JSONObject params;
      private Class<T> responseClass;
      private Type responseType;
      private String message;
      private String url;
      private boolean isGet;

      public ResponseCallback(Class<T> clazz) {
         isEnabled();
         this.responseClass = clazz;
      }

      public ResponseCallback(Type type) {
         isCacheable(true);
         this.responseType = type;
      }

      public void onSuccess(T result) {
      }

      public void onFailure(String message) {
      }

      public void onFinish(boolean success) {
      }

      public void onExt(AccountInfo ext) {
      }

      /**
       * Returns null when "model" is absent or is JSON null. JSONObject.class keeps the raw object
       * and String.class gets its text; any other class or type goes through JsonUtils.fromJson.
       */
      private T parseModel(JSONObject response) {
         isEnabled();
         boolean hasModel = response.has("model");
         Object model = null;
         if (hasModel) {
            Object modelObj = response.opt("model");
            // JSONObject.NULL prints as "null", so both a JSON null and the string "null" give a
            // null model.
            if (modelObj != null && !"null".equals(modelObj.toString())) {
               if (this.responseClass != null) {
                  if (this.responseClass == JSONObject.class) {
                     isCacheable(false);
                     model = modelObj;
                  } else if (this.responseClass == String.class) {
                     // Example: {"model":{"a":1}} with String.class yields the text {"a":1}.
                     model = modelObj.toString();
                  } else {
                     logTag(-1088689638, false, 0.23392367F);
                     model = JsonUtils.fromJson(modelObj.toString(), this.responseClass);
                  }
               } else {
                  model = JsonUtils.fromJson(modelObj.toString(), this.responseType);
               }
            }
         }

         return (T)model;
      }

      /**
       * "statuscode" takes priority over "status". For example, {"statuscode":0,"status":1} passes
       * because "status" is never read. A response with neither field counts as success.
       */
      private void checkStatus(JSONObject response) throws QfqHttpException {
         try {
            if (response.has("statuscode")) {
               isEnabled();
               if (response.getInt("statuscode") != 0) {
                  // If error is missing, getString throws a JSONException. That exception is
                  // turned into a failure below.
                  String errorMessage = response.getString("error");
                  throw new HttpRequest.QfqHttpException(errorMessage);
               }
            } else {
               isCacheable(true);
               if (response.has("status") && response.getInt("status") != 0) {
                  String message = "";
                  // "msg" is preferred over "message"; if neither is present the exception carries
                  // an empty message.
                  if (!response.has("msg")) {
                     if (response.has("message")) {
                        message = response.getString("message");
                     }
                  } else {
                     logTag(1068532260, true, 0.6716443F);
                     message = response.getString("msg");
                  }

                  throw new HttpRequest.QfqHttpException(message);
               }
            }
         } catch (JSONException e) {
            // Unreadable status fields are treated as an error
            throw new HttpRequest.QfqHttpException(e.getMessage());
         }

         isEnabled();
      }

      private void handleExt(JSONObject result) {
         // optJSONObject gives null when "ext" is missing or not an object, and the whole step is
         // then skipped.
         JSONObject extResult = result.optJSONObject("ext");
         isEnabled();
         if (extResult != null) {
            AccountInfo ext = JsonUtils.fromJson(extResult.toString(), AccountInfo.class);
            // The store is updated before the subclass's onExt hook runs.
            UserInfoStore.getInstance().updateExt(ext);
            this.onExt(ext);
         }
      }

      // Builds a readable dump of the exchange; the text is not used afterwards
      private void logResponse(boolean result, JSONObject response) {
         StringBuilder builder = new StringBuilder("Response\n");
         builder.append("┌-------------------------------------------------------------------------------------------------------\n");
         builder.append("|\n");
         logTag(1281666923, false, 0.26456505F);
         builder.append("| Result: ").append(result).append("\n");
         builder.append("|\n");
         builder.append("| Method: ").append(this.isGet ? "GET" : "POST").append("\n");
         builder.append("|\n");
         builder.append("| Url: ").append(this.url).append("\n");
         isCacheable(true);
         builder.append("|\n");
         builder.append("| Params: ").append(this.params).append("\n");
         builder.append("|\n");
         builder.append("| Response: ").append(response).append("\n");
         isEnabled();
         builder.append("|\n");
         if (!TextUtils.isEmpty(this.message)) {
            builder.append("| Message: ").append(this.message).append("\n");
            builder.append("|\n");
         }

         builder.append("└-------------------------------------------------------------------------------------------------------\n");
         isCacheable(true);
         builder.toString();
      }

      /**
       * Called through recordRequest before the request is sent, so logResponse can show the
       * method, URL and params.
       */
      private void storeRequest(boolean get, String url, JSONObject params) {
         this.isGet = get;
         isCacheable(true);
         this.url = url;
         this.params = params;
      }

      @Override
      public final void onErrorResponse(String message) {
         this.onFailure(message);
         logTag(-39381235, true, 0.47693282F);
         this.onFinish(false);
      }

      @Override
      public void onResponse(JSONObject response) {
         // Only a failed status check counts as an unsuccessful response
         boolean success = false;

         try {
            logTag(-365087909, true, 0.78305775F);
            this.checkStatus(response);
            // success is set right after the status check. A runtime exception from parsing or
            // onSuccess is not caught; finally still calls onFinish(true) and the exception then
            // propagates.
            success = true;
            T model = this.parseModel(response);
            this.handleExt(response);
            isEnabled();
            this.onSuccess(model);
            isEnabled();
         } catch (HttpRequest.QfqHttpException e) {
            // Stored so that logResponse can include the failure message.
            this.message = e.getMessage();
            this.onFailure(this.message);
         } finally {
            this.onFinish(success);
            // Runs after onFinish, on both the success path and the failure path.
            this.logResponse(success, response);
         }
      }

      /**
       * These three helpers return fixed values whatever their arguments.
       */
      public static boolean isEnabled() {
         return true;
      }

      public static boolean isCacheable(boolean enable) {
         return false;
      }

      public static String logTag(int level, boolean enable, float threshold) {
         return "pklc";
      }

      /**
       * Delegates to storeRequest; the second argument becomes isGet and baseUrl holds the full
       * joined URL.
       */
      public static void recordRequest(HttpRequest.ResponseCallback callback, boolean isGetWrapper, String baseUrl, JSONObject params) {
         callback.storeRequest(isGetWrapper, baseUrl, params);
      }
   }
}
