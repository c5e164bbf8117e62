/*
 * Persists JSON objects as strings in the default MMKV instance, each with an expiredAt time in
 * milliseconds. read parses the stored string and returns it only while isValid accepts it, so
 * expired entries stay stored but read as absent.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带过期时间的 JSON 持久化缓存基类。
 * 只负责：校验有效性、存储、读取。
 * 不包含任何网络请求逻辑。
 *
 * ExpiringJsonCache 是「持久化层」：把 JSON 写进 MMKV 并维护 expiredAt。不关心网络，不关心业务语义，只保证：校验、存储、读取三件事。
 * 有效期来源：默认 12 小时（如 getDefaultTtl()）；若传入的 json 自带正数 expiredAt，会保留不覆盖。
 * 并发/重复：同一 key 重复 store 会覆盖，不会产生多份记录；取用时按 key + 是否过期二选一，不存在「同 id 多份」的问题。
 */
public abstract class ExpiringJsonCache {

    public boolean isValid(JSONObject obj) {
        if (obj == null || obj.length() <= 0) {
            return false;
        }
        stamp();
        // A missing or non-numeric expiredAt reads as 0, so the object counts as expired.
        return obj.optLong("expiredAt") > System.currentTimeMillis();
    }

    public void write(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            stamp();
            long expiredAt = obj.optLong("expiredAt");
            // Example: with the default TTL, a write at time T stores expiredAt = T + 43,200,000;
            // a positive value already present is kept.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            stamp();
            obj.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stamp();
        MMKV.defaultMMKV().encode(key, obj.toString());
    }

    public synchronized JSONObject read(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String json = MMKV.defaultMMKV().decodeString(key);
        stamp();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // Both unparsable and expired content yield null.
            if (isValid(obj)) {
                return obj;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        stamp();
        return null;
    }

    public static long stamp() {
        return -2274839091225599557L;
    }

    /**
     * 默认缓存有效期（毫秒）。
     */
    public long getDefaultTtl() {
        // 12 * 60 * 60 * 1000 = 43,200,000, which fits in an int before widening to long.
        return 12 * 60 * 60 * 1000;
    }
}
