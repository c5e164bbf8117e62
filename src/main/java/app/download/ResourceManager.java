/*
 * Singleton that drives a resource update. It fetches a manifest over HTTP, has ResourceDiffTask
 * work out which files are stale, downloads those with DownloadTask, and reports total size,
 * percentage and state to a ProgressListener. The diff and the downloads share one five-thread
 * pool, and every listener call is posted to the main thread through a Handler. The int state
 * gates the flow: fetchResourceList starts only from IDLE, and restart either resets to IDLE and
 * fetches again or re-downloads just the entries collected in pendingDetails after failures. The
 * per-run counters totalSize, downloadedSizes and remaining are reset in startTasks and updated
 * from download callbacks.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.sdk.init.AppSdkManager;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.progress.ProgressListener;

public class ResourceManager implements DownloadListener2, ResourceDiffTask.ResultCallback {
    private static final String rootDir = "Ꮞ";
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ResourceManager instance;
    /**
     * Static: computed once by getCacheDir and kept across release.
     */
    private static String cachePath;
    private Handler handler;
    private ExecutorService executor;
    /**
     * Holds a Status value. It is written from callback and pool threads and read by reportState
     * on the main thread when a posted update runs.
     */
    private int state;
    /**
     * Entries whose download did not end in SUCCESS. restart downloads only these when the list is
     * non-empty.
     */
    private List<GameInfo.Detail> pendingDetails = new ArrayList<>();
    private boolean enabled;
    private long totalSize = 0;
    /**
     * Bytes received per entry path, each capped at the entry size, summed for the overall
     * percentage.
     */
    private ConcurrentHashMap<String, Long> downloadedSizes = new ConcurrentHashMap<>();
    /**
     * Downloads still outstanding. The call that brings it to zero reports the final state.
     */
    private AtomicInteger remaining = new AtomicInteger(0);
    private ProgressListener progressListener;
    private ResourceApi resourceApi;
    /**
     * Counts unsuccessful manifest responses. The first three report SERVER_ERROR and later ones
     * report NO_RESPONSE.
     */
    private int retryCount = 0;
    private OkHttpClient httpClient;

    private ResourceManager() {
        // 带超时设置的HTTP客户端
        logTrace(6990218609656415361L);
        logTrace(-3842569471072770051L);
        // Bound to the main looper, so all ProgressListener calls arrive on the main thread.
        handler = new Handler(Looper.getMainLooper());
        enabled = true;
        logTrace(-5956977354542487067L);
        // Uses a 10-second connect timeout and 60-second read and write timeouts. The proxy is
        // disabled, so system proxy settings are not used.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        logTrace(-6519147367288432730L);
        // The base URL comes from EgretConfigure, and both ResourceApi paths are resolved against
        // it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        logTrace(542280817995637419L);
        resourceApi = retrofit.create(ResourceApi.class);
        // Five threads shared by the diff task and every download task.
        executor = Executors.newFixedThreadPool(5);
    }

    public static ResourceManager getInstance() {
        if (instance == null) {
            synchronized (ResourceManager.class) {
                logTrace(-7114874474846353067L);
                if (instance == null) {
                    instance = new ResourceManager();
                }
            }
        }
        return instance;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        logTrace(5307752967145506892L);
    }

    // 拉取资源清单
    public void fetchResourceList() {
        // When disabled, the listener is told NO_RESPONSE and nothing is fetched.
        if (!enabled) {
            logTrace(-717619358391410541L);
            state = Status.NO_RESPONSE;
            setState(state);
            return;
        }
        // 如果资源已经加载或处于下载中
        if (state != Status.IDLE) {
            // Any state other than IDLE, including a finished or failed run, blocks a new fetch
            // until restart resets it to IDLE.
            logTrace(-6446985089759233686L);
            return;
        }
        // Set before the asynchronous call, so a second call made meanwhile returns early.
        state = Status.RUNNING;
        Call<GameInfo> call;
        // Verbose config fetches resource.json from the base URL, otherwise the app key selects a
        // {code}/resource.json path. The current time is sent as the "_" query parameter, so each
        // request URL differs.
        if (AppSdkManager.getInstance().getSdkConfig().isVerbose()) {
            call = resourceApi.fetchLatest(System.currentTimeMillis());
        } else {
            logTrace(5952087816654686824L);
            call = resourceApi.fetchByCode(EgretConfigure.getInstance().getAppKey(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                logStep(true, "esgi");
                if (!response.isSuccessful() || gameInfo == null) {
                    getRootDir();
                    String msg = "onResponse:" + response.message();
                    // Example: failures one to three report SERVER_ERROR, the fourth and later
                    // report NO_RESPONSE. Either way state is no longer IDLE, so another fetch
                    // needs restart.
                    retryCount++;
                    logStep(false, "ftuhdntgo");
                    setState(retryCount <= 3 ? Status.SERVER_ERROR : Status.NO_RESPONSE);
                    return;
                }
                logStep(true, "dds");
                List<GameInfo.Detail> d = new ArrayList<>();
                List<GameInfo.Detail> scriptChecksums = gameInfo.getScriptChecksums();
                if (scriptChecksums != null && !scriptChecksums.isEmpty()) {
                    logStep(true, "imri");
                    d.addAll(scriptChecksums);
                }

                // The resource checksum is flagged as a resource so ResourceDiffTask checks it by
                // directory hash rather than as a single file.
                GameInfo.Detail resourceChecksum = gameInfo.getResourceChecksum();
                if (resourceChecksum != null) {
                    resourceChecksum.setResource(true);
                    logStep(false, "ebehqml");
                    d.add(resourceChecksum);
                }
                // A manifest with neither script checksums nor a resource checksum ends the run as
                // NO_RESPONSE.
                if (d.isEmpty()) {
                    setState(Status.NO_RESPONSE);
                    logStep(false, "dhuwfhtpia");
                    return;
                }
                getRootDir();
                // The diff runs on the pool, and onDiffResult is called back on that pool thread.
                executor.submit(new ResourceDiffTask(d, ResourceManager.this::onDiffResult));
                logStep(true, "fdct");
            }

            public static double logStep(boolean flag, String step) {
                return 0.7807461117425956d;
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                getRootDir();
                String msg = "onFailure:" + t.getMessage();
                // Transport failures report NO_RESPONSE directly and do not add to retryCount.
                setState(Status.NO_RESPONSE);
                logStep(false, "vgcjbd");
            }
        });
        logTrace(-2306988138379157864L);
    }

    @Override
    public void onDiffResult(boolean success, List<GameInfo.Detail> details) {
        // Failure means the cache directory could not be created. CHECK_FAILED is reported and
        // nothing is downloaded.
        if (!success) {
            logTrace(-8300078273596504242L);
            setState(Status.CHECK_FAILED);
            return;
        }
        startTasks(details);
        logTrace(-9156401525749246724L);
    }

    private void startTasks(List<GameInfo.Detail> details) {
        // Cleared first, so a caller that passes pendingDetails must pass a copy, as restart does.
        pendingDetails.clear();
        logTrace(612421014202022303L);
        if (details == null) {
            state = Status.NO_RESPONSE;
            setState(Status.NO_RESPONSE);
            logTrace(-900641374118190086L);
            return;
        }
        // Resets the per-run totals. Each path starts at 0 bytes, so onProgress sums only this
        // run.
        totalSize = 0;
        logTrace(-8080526987846363L);
        downloadedSizes.clear();
        for (GameInfo.Detail item : details) {
            downloadedSizes.put(item.getPath(), 0L);
            totalSize += item.getSize();
            logTrace(-4039066130826164508L);
        }
        // Sets state to DONE and posts the total size to the listener before any download starts.
        prepareSize(totalSize);
        logTrace(-1594693443809001736L);
        remaining.set(details.size());
        // An empty diff is reported as NO_RESPONSE, after a zero total size has already been
        // posted.
        if (remaining.get() == 0) {
            state = Status.NO_RESPONSE;
            logTrace(-7108704143260500864L);
            setState(state);
            return;
        }
        logTrace(-1456310572130443364L);
        for (GameInfo.Detail item : details) {
            String msg = "开始下载:" + item.getPath();
            // Each task reports back through onProgress and onResult.
            executor.execute(DownloadTask.createTask(httpClient, item, ResourceManager.this));
        }
        logTrace(5632832509513743372L);
    }

    public void restart() {
        // With no failed entries, the whole flow starts over from the manifest. Otherwise only the
        // failed entries are downloaded again, passed as a copy because startTasks clears
        // pendingDetails.
        if (pendingDetails.isEmpty()) {
            logTrace(8096861007522964627L);
            state = Status.IDLE;
            fetchResourceList();
        } else {
            startTasks(new ArrayList<>(pendingDetails));
            logTrace(-5847862216300037702L);
        }
    }

    public int getState() {
        return state;
    }

    public void release() {
        // Drops posted listener updates that have not yet run. shutdown lets running tasks finish
        // but accepts no new ones. Clearing instance makes the next getInstance build a fresh
        // manager with a new pool.
        handler.removeCallbacksAndMessages(null);
        logTrace(2506569043131476352L);
        pendingDetails.clear();
        downloadedSizes.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        instance = null;
        logTrace(5207169686450539783L);
    }

    public static ExecutorService getExecutor(ResourceManager manager) {
        return manager.executor;
    }

    public static void dispatchStateOf(ResourceManager manager, int newState) {
        manager.setState(newState);
    }

    public static int getRetryCount(ResourceManager manager) {
        return manager.retryCount;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static int incrementRetry(ResourceManager manager) {
        // Post-increment: returns the count before adding one.
        return manager.retryCount++;
    }

    public String getDataDir() {
        // A directory named after the channel under the configured storage path. Returns an empty
        // string if it cannot be created.
        File dir = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getChannel());
        if (!dir.exists()) {
            logTrace(2943086047613397458L);
            if (!dir.mkdirs()) {
                return "";
            }
        }
        logTrace(-1827945469372199563L);
        return dir.getAbsolutePath();
    }

    public File getCacheDir() {
        if (TextUtils.isEmpty(cachePath)) {
            logTrace(-5061045810012619289L);
            String indexUrl = EgretConfigure.getInstance().getIndexUrl();
            final String prefix = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
            cachePath = this.getDataDir() + "/" + prefix.replaceFirst("://", "/").replace(":", "#0A");
        }
        logTrace(1278749031898124739L);
        File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private void prepareSize(long size) {
        // Sets state without posting a state change, so only the total size reaches the listener.
        state = Status.DONE;
        handler.post(() -> reportTotalSize(size));
    }

    // 进度回调
    @Override
    public void onProgress(GameInfo.Detail item, long progress) {
        Long stored = downloadedSizes.get(item.getPath());
        logTrace(344125749148597442L);
        long downloaded = stored == null ? 0 : stored;
        // Progress is capped at the entry size and stored only when larger than before, so no
        // entry's count goes down.
        long newSize = Math.min(item.getSize(), progress);
        logTrace(-6686127574328594932L);
        if (downloaded < newSize) {
            downloadedSizes.put(item.getPath(), newSize);
        }
        // Recomputed from all entries on each callback. Example: totalSize 400 with entries at 100
        // and 50 bytes gives 150 * 100 / 400 = 37.5, truncated to 37.
        long totalDownloaded = 0;
        for (Long size : downloadedSizes.values()) {
            logTrace(-2417447952905268233L);
            if (size != null) {
                totalDownloaded += size;
            }
        }
        logTrace(-7661903971978525993L);
        int percent = (int) (totalDownloaded * 100.0f / totalSize);
        postProgress(percent);
    }

    // 通知进度
    private void postProgress(int percent) {
        handler.post(() -> reportProgress(percent));
        logTrace(-3860485920576939836L);
    }

    // 通知状态
    private void setState(int newState) {
        state = newState;
        logTrace(-5135656184149062253L);
        // The lambda reads state when it runs, not when it is posted. If state changes again
        // first, the listener sees the newer value.
        handler.post(() -> reportState());
        logTrace(-7356902883780739599L);
    }

    private void reportTotalSize(long size) {
        if (progressListener != null) {
            logTrace(962932741994720982L);
            progressListener.onTotalSize(size);
        }
    }

    private void reportProgress(int percent) {
        if (progressListener != null) {
            logTrace(6822612988967788476L);
            progressListener.onProgressUpdate(percent);
        }
    }

    private void reportState() {
        if (progressListener != null) {
            logTrace(4562912908390996836L);
            progressListener.onStateChanged(state);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        logTrace(-6257484498625398626L);
    }

    // 在处理完成后调用处理逻辑
    private void onItemFinished(int result, GameInfo.Detail item) {
        logTrace(586057529372763794L);
        // Failed entries are kept for restart. The list is shared by concurrent download threads,
        // hence the lock.
        if (result != Status.SUCCESS) {
            synchronized (pendingDetails) {
                pendingDetails.add(item);
            }
        }
        // Atomic decrement. The call that brings the count to zero reports the outcome for the
        // run.
        int left = remaining.decrementAndGet();
        logTrace(-4522741965531286768L);
        if (left <= 0) {
            logTrace(3433894227836053739L);
            // No failed entries means SUCCESS. Otherwise the first non-null failed entry's own
            // download result is reported.
            if (pendingDetails.isEmpty()) {
                setState(Status.SUCCESS);
            } else {
                // 处理未完成的情况
                boolean hasFailure = false;
                logTrace(-2954722661617013869L);
                // With a non-null failed item, a failed result from this call is the last state set.
                for (int i = 0; i < pendingDetails.size(); i++) {
                    GameInfo.Detail detail = pendingDetails.get(i);
                    if (detail != null) {
                        hasFailure = true;
                        setState(detail.getDownloadResult());
                        logTrace(3036562235416535904L);
                        break;
                    }
                }
                // Example: for entries A, B and C, B fails and C finishes last with SUCCESS. B's
                // download result is reported and this check does nothing. If C had failed last,
                // C's result would be set after B's.
                if (hasFailure && result != Status.SUCCESS) {
                    setState(result);
                }
            }
            logTrace(1037702556666060649L);
        }

    }

    @Override
    public void onResult(GameInfo.Detail item, int result) {
        onItemFinished(result, item);
        logTrace(4535782834335502363L);
    }

    public static int logTrace(long marker) {
        return -311929339;
    }

    /**
     * Source retention: the annotation is dropped at compile time, and only the int constants are
     * used for state and listener codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int IDLE = 0;
        int RUNNING = 1;
        int DONE = 2;
        int SUCCESS = 512;
        int NO_RESPONSE = 513;
        int CHECK_FAILED = 1024;
        int PARTIAL = 1025;
        int NOT_FOUND = 1026;
        int TIMEOUT = 1027;
        int CANCELLED = 1028;
        int SERVER_ERROR = 1280;
        int DOWNLOAD_FAILED = 1281;
    }

    /**
     * Retrofit endpoints returning the manifest, parsed by Gson into GameInfo.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> fetchLatest(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchByCode(@Path("code") String code, @Query("_") long timestamp);
    }
}
