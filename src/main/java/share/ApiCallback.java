/*
 * A Retrofit callback base class. Successful responses go to onSuccess, which subclasses override.
 * Error responses and HttpException failures go to parseErrorBody, which reads the "message" field
 * from the JSON error body and shows it as a toast through the application context. Exceptions
 * raised along either path are printed and swallowed rather than propagated.
 */
package share;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.support.ToastUtils;

import vip.qufenqian.crayfish.application.MyApplication;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Wrapping both branches means an exception thrown by a subclass's onSuccess is printed
        // and dropped instead of reaching the caller.
        try {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSuccess(Response<T> response) {
    }

    public boolean handleError(Throwable t) {
        // Returns true for any HttpException, even when reading or parsing its body fails. Returns
        // false for other throwables, such as I/O errors, and no toast is shown for them.
        boolean errorHandled = true;
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            try {
                parseErrorBody(httpException.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            errorHandled = false;
        }
        return errorHandled;
    }

    /**
     * getString throws JSONException when "message" is absent or the body is not JSON. Every
     * caller shown catches it, so no toast appears in that case.
     */
    public void parseErrorBody(String errorBodyString) throws JSONException {
        JSONObject jsonObject = new JSONObject(errorBodyString);
        // 取出服务端返回的错误信息并提示
        String message = jsonObject.getString("message");

        ToastUtils.showMessage(MyApplication.getInstance().getApplicationContext(), message);
    }

    public void handleErrorResponse(Response<T> response) {
        try {
            if (response != null && response.errorBody() != null) {
                parseErrorBody(response.errorBody().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
