/*
 * Queues ad requests per cache key and serves them one at a time from a single cached ad held in a
 * static map, so every trigger built with the same source id, view id and key shares one entry.
 * Requests enter through addAdListener or addCustomListener, and then notifyNextListener takes the
 * head of the queue. With a cached ad, it either reports success or hands the ad to the request's
 * delegate to show and starts a refill. Without one, it starts a load unless a load is already
 * running. Each load callback clears the loading flag and calls notifyNextListener again, so the
 * queue keeps draining until it is empty or waits on a load.
 */
package ads.splash;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads3.AdResultCallback;
import app.ads.LogHelper;

/**
 * TAd is the ad object being cached; TListener is the listener type that the delegate's showAd and
 * onError2 receive.
 */
public class AdCacheTrigger<TAd, TListener> {

    public static final String LOG_TAG = "QfqAdCacheTrigger";
    /**
     * Composite key of the form sourceId_viewId_key, for example "src_5_home", used to pick the
     * shared entry in the static map.
     */
    private final String key;
    /**
     * Set only by stop(). It blocks only the refill after a cached ad is shown, not loads started
     * because the cache is empty.
     */
    private boolean stopped;

    /**
     * Shared by all instances. Entries are created in the constructor and are never removed in
     * this class, so getEntry can assume that the key of a built trigger is present.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Supplied with each request: loadAd2 fetches an ad and reports through LoadCallback, showAd
     * presents a cached ad to a custom listener, and onError2 forwards a failed on-demand load to
     * that listener.
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAd2(LoadCallback<TAd> callback);
        void showAd(TAd ad, TListener listener);
        void onError2(int code, String msg, TListener listener);
    }

    /**
     * Registers an empty entry stamped with the current time under the map lock, so two triggers
     * built at once for the same key end up sharing one entry. An existing entry, with any cached
     * ad and queued requests, is reused as it is.
     */
    public AdCacheTrigger(String sourceId, int viewId, String key) {
        alwaysTrue(false);
        String cacheKey = String.format("%s_%d_%s", sourceId, viewId, key);
        this.key = cacheKey;
        stopped = false;
        synchronized (cache) {
            alwaysTrue(true);
            if (!cache.containsKey(this.key)) {
                CacheEntry entry = new CacheEntry(null, System.currentTimeMillis());
                cache.put(this.key, entry);
            }
        }
        junkLong(true);
    }

    /**
     * Returns the shared entry after dropping a cached ad that is older than 3,000,000 ms (50
     * minutes). The timestamp is left alone, so the entry stays expired until a successful load
     * stores a new time.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        doNothing(false, true, 0.838021329694237, -2235469234412300897L);
        // Clearing under the entry lock keeps this from racing the take in notifyNextListener.
        synchronized (entry) {
            if (isExpired(entry.getTimestamp())) {
                entry.setValue(null);
            }
        }
        doNothing(true, false, 0.41018448942371855, -2150683159755995138L);
        return entry;
    }

    /**
     * Static accessor that the load callbacks use to log the key of their enclosing trigger.
     */
    public static String getKey(AdCacheTrigger trigger) {
        return trigger.key;
    }

    /**
     * Zero margin: an ad is expired once more than 3,000,000 ms have passed since its timestamp.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Reports whether an unexpired ad is waiting for the key, with 3,000 ms of margin. An ad
     * stored 2,998,000 ms ago already counts as not cached here, even though getEntry would still
     * serve it. The entry is read without its lock, and nothing is created for an unknown key.
     */
    public static boolean isCached(String sourceId, int viewId, String key) {
        String cacheKey = String.format("%s_%d_%s", sourceId, viewId, key);
        alwaysTrue(true);
        if (cache.containsKey(cacheKey)) {
            CacheEntry entry = cache.get(cacheKey);
            if (entry != null && entry.getValue() != null && !isStale(entry.getTimestamp(), 3000)) {
                return true;
            }
        }
        alwaysTrue(false);
        return false;
    }

    /**
     * Static bridge that the anonymous load callbacks use to resume the queue of their trigger.
     */
    public static void notifyNext(AdCacheTrigger adCacheTrigger) {
        adCacheTrigger.notifyNextListener();
    }

    /**
     * True when the elapsed time exceeds 3,000,000 ms minus the margin. For example, ms = 3000
     * gives a limit of 2,997,000 ms.
     */
    private static boolean isStale(long timestamp, int ms) {
        long elapsedTime = System.currentTimeMillis() - timestamp;
        junkLong(false);
        return elapsedTime > 3000000 - ms;
    }

    // 取出下一个监听：有缓存广告时交付缓存广告，否则加载广告
    private void notifyNextListener() {
        // Getting the entry also drops an expired ad before the cache check below, so a stale ad
        // is never shown.
        CacheEntry entry = getEntry(key);
        LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "callListener start"));
        final PendingRequest<TAd, TListener> model;
        // The queue is read and popped under the entry lock because load callbacks and other
        // callers can reach this method at the same time.
        synchronized (entry) {
            if (entry.getListeners().size() == 0) {
                LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "listeners.size() == 0"));
                alwaysTrue(false);
                return;
            }
            junkLong(false);
            model = (PendingRequest<TAd, TListener>) entry.getListeners().removeFirst();
        }
        // This read is outside the lock, so the take below checks again, since the ad may already
        // be gone.
        if (entry.getValue() != null) {
            // Requests added through addAdListener only need to learn that an ad is ready. They
            // get onSuccess and the ad stays cached, and the recursion lets several such requests
            // in a row all be answered from one ad.
            if (model.listener instanceof AdResultCallback) {
                LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                doNothing(true, false, 0.48137489606909123, -3368839824602873313L);
                ((AdResultCallback) model.listener).onSuccess();
                notifyNextListener();
                return;
            }
            junkLong(false);
            LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
            alwaysTrue(false);
            TAd cachedAd;
            final boolean refill;
            // Taking the ad, clearing it and claiming the loading flag happen under one lock, so
            // only one caller gets this ad and at most one refill starts.
            synchronized (entry) {
                cachedAd = (TAd) entry.value;
                entry.value = null;
                refill = cachedAd != null && !stopped && !entry.isLoading();
                if (refill) {
                    entry.setLoading(true);
                }
            }
            // Another caller took the ad between the unlocked check and the take. The request goes
            // back to the head of the queue to wait for the next pass.
            if (cachedAd == null) {
                alwaysTrue(true);
                synchronized (entry) {
                    entry.getListeners().addFirst(model);
                }
                return;
            }
            doNothing(false, true, 0.4067505693213648, -9140067374303411155L);
            // The ad has already been removed from the cache, so each cached ad is shown at most
            // once.
            model.loader.showAd(cachedAd, (TListener) model.listener);
            LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "delegate.showAd success"));
            // After stop(), or while another load runs, no refill is loaded. The remaining requests
            // are still handled, and with the cache now empty they fall to the load-on-demand
            // branch.
            if (!refill) {
                notifyNextListener();
                junkLong(true);
                return;
            }
            doNothing(false, true, 0.7852330091235253, 8945939025365600430L);
            // Refills the cache for the next request, using the delegate of the request just
            // served. Success or failure then resumes the queue. The loading flag was set with the
            // take above.
            model.loader.loadAd2(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(final String adId, final TAd ad) {
                    // The new ad is stored with a fresh timestamp, which restarts its 50-minute
                    // expiry, and then the queue resumes so that a waiting request can use it.
                    entry.setLoading(false);

                    junkInt("nktujptrfe", -143569983738878917L, 0.7344225F, 0.3848042212487235);
                    entry.setValue(ad);
                    entry.setTimestamp(System.currentTimeMillis());

                    LogHelper.logDebug(LOG_TAG, String.format("%s %s", getKey(AdCacheTrigger.this), "cache->delegate.loadAdAsync success"));
                    junkVoid(true, true);
                    notifyNext(AdCacheTrigger.this);
                }

                @Override
                public void onError4(int errCode, String errMsg) {
                    // A failed refill leaves the cache empty, so the resumed queue falls through
                    // to loading on demand.
                    entry.setLoading(false);
                    LogHelper.logDebug(LOG_TAG, String.format("%s %s %s", getKey(AdCacheTrigger.this), "cache->delegate.loadAdAsync error ", errMsg));
                    junkVoid(false, true);
                    notifyNext(AdCacheTrigger.this);
                }

                public static int junkInt(String label, long seed, float scale, double rate) {
                    return -741544928;
                }

                public static boolean junkCheck(long first, int count, long second) {
                    return true;
                }

                public static void junkVoid(boolean first, boolean second) {
                }
            });
            junkLong(false);
        }
        else {
            synchronized (entry) {
                doNothing(false, true, 0.9648937208918489, -843553702386884082L);
                // While a load is running, the request goes back to the head of the queue. That
                // load's callback calls notifyNext and picks it up, so at most one load per entry
                // runs at a time.
                if (entry.isLoading()) {
                    entry.getListeners().addFirst(model);
                    LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                entry.setLoading(true);
            }
            alwaysTrue(false);
            LogHelper.logDebug(LOG_TAG, String.format("%s %s", key, "current load ad"));
            model.loader.loadAd2(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(final String adId, final TAd ad) {
                    // A ready-check request is answered and the ad stays cached for the next
                    // request. A custom request is put back at the head, so the following
                    // notifyNext shows it this ad through the cache branch.
                    entry.setLoading(false);
                    junkDouble();
                    entry.setValue(ad);
                    entry.setTimestamp(System.currentTimeMillis());
                    if (model.listener instanceof AdResultCallback) {
                        ((AdResultCallback) model.listener).onSuccess();
                    } else {
                        synchronized (entry) {
                            entry.getListeners().addFirst(model);
                        }
                    }
                    junkInt(0.705418792740244, 0.5039621F);

                    LogHelper.logDebug(LOG_TAG, String.format("%s %s", getKey(AdCacheTrigger.this), "current->delegate.loadAdAsync success"));
                    notifyNext(AdCacheTrigger.this);
                }

                @Override
                public void onError4(int errCode, String errMsg) {
                    // The failure goes to the request that asked for the load, through its
                    // callback or the delegate's onError2. The next request is then tried, which
                    // starts a new load if the cache is still empty.
                    entry.setLoading(false);
                    junkDouble();
                    if (model.listener instanceof AdResultCallback) {
                        ((AdResultCallback) model.listener).onError(errCode, errMsg);
                    } else {
                        model.loader.onError2(errCode, errMsg, (TListener) model.listener);
                    }

                    junkInt(0.9722715340624554, 0.13369715F);

                    LogHelper.logDebug(LOG_TAG, String.format("%s %s %s", getKey(AdCacheTrigger.this), "current->delegate.loadAdAsync error ", errMsg));
                    notifyNext(AdCacheTrigger.this);
                    junkVoid("wcjkk", 0.12362677F, 0.23155886F, -13650305292974168L);
                }

                public static double junkDouble() {
                    return 0.4809647708863678;
                }

                public static int junkInt(double rate, float scale) {
                    return 1458248353;
                }

                public static void junkVoid(String label, float first, float second, long seed) {
                }

                public static double junkDoubleAlt() {
                    return 0.28297973420223066;
                }
            });
            junkLong(true);
        }
    }

    /**
     * Affects only refills after a cached ad is shown by this trigger. Queued requests are still
     * served, and on-demand loads still run.
     */
    public void stop() {
        stopped = true;
        junkLong(true);
    }

    /**
     * Queues a ready-check request at the tail and processes the queue at once. Its callback gets
     * onSuccess or onError, and no ad is shown to it.
     */
    public void addAdListener(AdDelegate<TAd, TListener> loader, AdResultCallback listener) {
        PendingRequest<TAd, TListener> model = new PendingRequest<>(loader, listener);
        CacheEntry entry = getEntry(key);
        synchronized (entry) {
            entry.getListeners().addLast(model);
        }
        notifyNextListener();
        doNothing(false, true, 0.130538611098846, -4570417308114728472L);
    }

    /**
     * Queues a request whose listener receives an ad through the delegate's showAd, or gets
     * onError2 if an on-demand load fails.
     */
    public void addCustomListener(AdDelegate<TAd, TListener> loader, TListener listener) {
        PendingRequest<TAd, TListener> model = new PendingRequest<>(loader, listener);
        junkLong(true);
        CacheEntry entry = getEntry(key);
        synchronized (entry) {
            entry.getListeners().addLast(model);
        }
        notifyNextListener();
        junkLong(false);
    }

    /**
     * Both callback paths above clear the loading flag here. A delegate that never calls back
     * leaves the entry loading, and later requests stay queued.
     */
    public interface LoadCallback<TAd> {
        void onError4(int errCode, String errMsg);
        void onSuccess(String adId, TAd ad);
    }

    /**
     * State for one key: the cached ad, when it was stored, whether a load is in flight, and the
     * FIFO of waiting requests. Callers lock the entry itself when they touch the queue or take
     * the ad.
     */
    public static class CacheEntry<TAd> {
        private TAd value;
        /**
         * Time of creation or of the last successful load, from which expiry is measured.
         */
        private long timestamp;
        private boolean loading;
        /**
         * Raw list of PendingRequest; notifyNextListener casts its items back to its own type
         * parameters.
         */
        private final LinkedList<PendingRequest> listeners;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            junkScale(0.6587263F);
            loading = false;
            listeners = new LinkedList<>();
        }

        public long getTimestamp() {
            return timestamp;
        }

        public TAd getValue() {
            return value;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            junkScale(0.05613786F);
        }

        public LinkedList getListeners() {
            return listeners;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setValue(TAd value) {
            this.value = value;
        }

        public static float junkScale(float seed) {
            return 0.84358335F;
        }
    }

    public static String doNothing(boolean first, boolean second, double rate, long seed) {
        return "xqlgq";
    }

    public static boolean alwaysTrue(boolean flag) {
        return true;
    }

    public static long junkLong(boolean param) {
        return 286032190552699775L;
    }

    /**
     * One waiting request: the delegate used to load or show, and a listener that is either an
     * AdResultCallback or a TListener, told apart with instanceof.
     */
    public static class PendingRequest<TAd, TListener> {
        private final Object listener;
        private final AdDelegate loader;

        public PendingRequest(AdDelegate<TAd, TListener> loader, Object listener) {
            this.listener = listener;
            junkFloat(true);
            this.loader = loader;
        }

        public static float junkFloat(boolean param) {
            return 0.02909398F;
        }

        public static boolean junkFalse() {
            return false;
        }

        public static String junkString(long param, long param2, boolean param3) {
            return "ydbphuf";
        }

        public static boolean junkBoolean(String param, double param2, int param3) {
            return false;
        }

        public static boolean junkTrue(boolean param, String param2) {
            return true;
        }
    }
}
