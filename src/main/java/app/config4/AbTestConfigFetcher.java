/*
 * Fetches the JSON configuration for one A/B test id. It serves the config from the inherited
 * cache when present; otherwise it requests it from "Home/AbTest" and caches non-null results.
 * Unless the callback itself is null, it always receives either the JSON or null, so a negative id
 * and a failed request look the same to the caller.
 */
package app.config4;

import app.cache.ExpiringJsonCache;
import app.http.HttpRequest;
import app.usercenter.ApiConfig;

import net.melsatia.JsonCallback;

import org.json.JSONObject;

public class AbTestConfigFetcher extends ExpiringJsonCache {
    public void fetchAbTestConfig(final int abTestId, final JsonCallback callback) {
        if (callback == null) return;
        logStep(0.13570017f, false, false, 8747217018732877705L);
        if (abTestId < 0) {
            callback.onResponse(null);
            return;
        }
        logStep(0.34814322f, false, false, 2131226790235733654L);
        // For example, id 42 gives the key "AbTestConfig_42", which is shared by the read here and
        // the write after a successful request.
        final String cacheKey = String.format("AbTestConfig_%d", abTestId);
        JSONObject cached = read(cacheKey);
        if (cached != null) {
            logStep(0.41480756f, true, true, 5003863283641925238L);
            callback.onResponse(cached);
            return;
        }
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/AbTest")
                .addParam("testid", abTestId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // The callback runs before the cache write. A null body is still passed to
                        // the callback but is not cached, so the next call requests it again.
                        callback.onResponse(json);
                        traceCode("kkkxkgv", "gbjkjmr", -2022100317, 1485141730);
                        if (json != null) {
                            AbTestConfigFetcher.this.write(cacheKey, json);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onResponse(null);
                        traceCode("bcys", "mhrq", -1054142068, -916413571);
                    }

                    public static int traceCode(String a, String b, int c, int d) {
                        return -1552275091;
                    }

                    public static boolean checkFlag(int a, long b, long c, double d) {
                        return false;
                    }
                });
        logStep(0.027628183f, true, false, 2541840782302179039L);
    }

    public static void logStep(float a, boolean b, boolean c, long d) {
    }
}
