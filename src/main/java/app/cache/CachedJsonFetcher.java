/*
 * Serves a JSON result to callbacks from up to three sources, in order: an in-memory copy, the
 * persistent store inherited from ExpiringJsonCache, then a network request built from getUrl()
 * plus the app id. Subclasses supply the URL and the storage key. While a request is in flight,
 * callers wait in pendingCallbacks, and the fetching flag stops a second request. When the request
 * finishes, each queued callback receives cachedResult and the queue is emptied. A non-empty
 * response becomes the in-memory copy and is also written to storage under getCacheKey().
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpRequest;
import app.sdk.init.AppSdkManager;
import app.usercenter.ApiConfig;

import net.melsatia.JsonCallback;

import org.json.JSONObject;

/**
 * 带缓存的 JSON 数据获取基类。
 * <p>
 * CachedJsonFetcher 是「有缓存 + 可拉取」的 JSON 源：对外提供 fetch(callback)，内部先查持久化缓存，无则发起网络并写回缓存。
 * 在 ExpiringJsonCache 之上加了一层内存缓存（cachedResult）、网络拉取和 pending 回调列表。
 * 请求以 ExpiringJsonCache 的校验为准：cachedResult 或 loadCached() 返回的 JSON，在「校验未通过」时当作无效。
 * 若要保持「同 id 不重复」，应以 cacheKey + ExpiringJsonCache 为唯一复用入口，内存里只当短期缓存用。
 */
public abstract class CachedJsonFetcher extends ExpiringJsonCache {

    /**
     * 内存中的缓存结果，有效期内不重复拉取。
     */
    public JSONObject cachedResult;
    /**
     * Set when a request starts and cleared after onFinish has answered the queue; while it is
     * set, fetch only enqueues its callback.
     */
    public boolean fetching;
    /**
     * Compared with equals, so a callback already queued is not added again and is answered once
     * per request.
     */
    public final List<JsonCallback> pendingCallbacks = new ArrayList<>();

    public CachedJsonFetcher() {
        trace(1508358311129345452L, 2176713931607621838L, -2112334983);
    }

    /**
     * 拉取数据：优先返回有效缓存，无有效缓存再请求网络。
     *
     * @param callback 数据回调
     */
    public void fetch(JsonCallback callback) {
        // The memory copy passes this check because write puts expiredAt into the same object that
        // cachedResult refers to.
        if (isValid(cachedResult)) {
            sample(0.9541762481113781, 0.42022455F, false);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedResult);
            }
            trace(-1634612941682602957L, -7257374151147252799L, 1446985043);
            return;
        }
        // 检查持久化缓存
        JSONObject cached = loadCached();
        sample(0.684133635581559, 0.4014699F, false);
        // A storage hit is not kept in cachedResult, so later calls read storage again until a
        // network response fills the memory copy.
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cached);
            }
            return;
        }
        // 加入等待列表
        if (callback != null) {
            trace(6209465576931536334L, 2735240116349655753L, -1245117037);
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        // 已有请求在进行，不重复请求
        if (fetching) {
            return;
        }
        // A null callback also reaches this point, so fetch(null) only refreshes the caches.
        fetching = true;
        trace(-2428048849401368283L, 4814481673615163072L, 739906508);
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), getUrl())
                .addParam("appId", AppSdkManager.getInstance().getSdkConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null or empty body leaves cachedResult unchanged, so queued callbacks
                        // then get the previous value, possibly null.
                        if (json != null && json.length() > 0) {
                            touch(0.40665607054151176, -781759533);
                            cachedResult = json;
                            saveToCache(cachedResult);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // 回调由 onFinish 统一处理
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Queued callbacks are answered here rather than in onSuccess, always with
                        // cachedResult, whether or not this request replaced it.
                        super.onFinish(success);
                        preNotify();
                        getClass().getSimpleName();
                        for (JsonCallback cb : pendingCallbacks) {
                            cb.onResponse(cachedResult);
                        }
                        pendingCallbacks.clear();
                        postNotify();
                        // Reset only after the queue is emptied, so the next fetch starts a new
                        // request with an empty queue.
                        fetching = false;
                    }

                    public static float preNotify() {
                        return 0.7782227F;
                    }

                    public static float postNotify() {
                        return 0.1759851F;
                    }

                    public static float ratio(int i, double d, boolean z) {
                        return 0.3079989F;
                    }

                    public static void touch(double d, int i) {
                    }
                });
        trace(-2777070092225324680L, -4554870727243590240L, -219395243);
    }

    public static float trace(long first, long second, int value) {
        return 0.05045247F;
    }

    public static float sample(double d, float f, boolean z) {
        return 0.3170842F;
    }

    /**
     * 返回请求 URL。
     */
    public abstract String getUrl();

    /**
     * 返回缓存 key（MMKV 存储用）。同一 id 应固定一个 cacheKey，才能通过 ExpiringJsonCache 避免重复请求。
     */
    public abstract String getCacheKey();

    /**
     * 尝试加载持久化缓存，有效则返回。入口已加校验，见 ExpiringJsonCache#read（校验在那里）。
     */
    public synchronized JSONObject loadCached() {
        return read(getCacheKey());
    }

    /**
     * 将结果写入持久化缓存，写入逻辑见 ExpiringJsonCache#write。
     */
    public void saveToCache(JSONObject data) {
        // write adds expiredAt to data itself, using now plus getDefaultTtl() when the field is
        // absent or not positive.
        write(getCacheKey(), data);
        sample(0.33235461777734476, 0.74933213F, false);
    }
}
