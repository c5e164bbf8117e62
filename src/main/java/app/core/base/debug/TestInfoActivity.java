/*
 * Builds a debug screen that gathers app, SDK and device identifiers into one copyable text block,
 * then fills three InfoListView panels with JSON: pop-window template items, cached ad info and
 * remotely fetched config. The first two panels are filled synchronously in onCreate, while the
 * config panel is filled later from the fetchConfig callback, so it can stay empty until that
 * returns. Tapping the text block or any list value copies it to the clipboard. A separate toggle
 * counts rapid taps and, on the seventh, clears stored login info and sets a flag in MMKV.
 */
package app.core.base.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.base.debug.widget.InfoListView;
import app.core.base.debug.widget.model.InfoItem;
import cn.talrolor.promotion.R;
import app.sdk.init.AppSdkManager;

import ad.sdk.AdFacade;
import ad.sdk.SdkSwitches;

import app.remoteconfig.RemoteConfigManager;

import adsdk.AdSdkManager;

import app.support.ToastUtils;

import app.launcher.JsonUtils;

public class TestInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap in epoch milliseconds; it starts at 0, so the first tap
     * always begins a new streak.
     */
    private long lastClickTime;
    /**
     * Length of the current rapid-tap streak, set back to 0 once the seventh tap has acted.
     */
    private int clickCount;

    /**
     * Starts the screen from any Context; on a null context it returns without launching anything.
     */
    public static void start(Context context) {
        if (context == null) {
            recordMetrics(0.6378297061187502, 0.7221313276574186, 0.0048413277F, 3584730588488563813L);
            return;
        }
        Intent intent = new Intent(context, TestInfoActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // activity; without it startActivity throws for such contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getScaleFactor();
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics(0.5295529925279591, 0.45168831324363257, 0.46897084F, -5829536545638723679L);
        setContentView(R.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        markTime(0.7013135937860426);
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdFacade.getAdAccount()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(AppSdkManager.getInstance().getSdkConfig().getFallbackName()).append("\n");
        sb.append("memberId: ").append(AdFacade.getMemberId()).append("\n");

        isEnabled(true, true);
        sb.append("token: ").append(AdFacade.getAdDeviceId()).append("\n");
        sb.append("sdkVersion: ").append(AdFacade.getAppName()).append("\n");
        // The component entry is a fixed string and a fixed version joined by "-", not read at
        // runtime.
        sb.append("componentVersion: ").append("bravalor.ubuqtw0.ebt2").append("-").append("5.0.8").append("\n");
        // If decodeString yields null, StringBuilder appends the text "null" for this line.
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        getScaleFactor();
        sb.append("hasDaemon: ").append(checkDaemon()).append("\n");
        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        // Last entry, so no trailing newline is appended.
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        isEnabled(false, true);

        tvAppInfo.setText(sb);
        bindCopyClick(tvAppInfo);

        InfoListView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16f);
        // 获取模板数据（转JSON）
        String templateJson = JsonUtils.toJson(SdkSwitches.getPopWindowApi().getItems());
        // Empty or null JSON leaves the panel without data, but setupInfoList below still attaches
        // the click listener.
        if (!TextUtils.isEmpty(templateJson)) {
            getScaleFactor();
            rvTemplateInfo.setJsonData(templateJson);
        }
        setupInfoList(rvTemplateInfo);
        isEnabled(true, true);
        InfoListView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16f);
        // 获取广告数据
        String adJson = AdFacade.getCachedAdInfo();
        if (!TextUtils.isEmpty(adJson)) {
            isEnabled(true, true);
            rvAdInfo.setJsonData(adJson);
        }
        setupInfoList(rvAdInfo);
        markTime(0.45341265926659824);
        InfoListView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16f);
        // 获取配置并显示
        RemoteConfigManager.fetchConfig(data -> {
            // Runs when the config arrives, which can be after onCreate has returned, so the
            // listener attached at the end of onCreate is usually already in place.
            String configJson = JsonUtils.toJson(data);
            isEnabled(true, false);
            if (!TextUtils.isEmpty(configJson)) {
                rvFunctionInfo.setJsonData(configJson);
            }
        });
        recordMetrics(0.7650133607404008, 0.9622361587154309, 0.72763515F, -5245002772348103363L);
        setupInfoList(rvFunctionInfo);

        initWechatToggle();
        recordMetrics(0.49258897913803457, 0.31052836092399705, 0.6936353F, 3057155556101670210L);
    }

    private void setupInfoList(InfoListView infoListView) {
        // The same handler serves all three panels, so any clicked row copies its value.
        infoListView.setOnValueClickListener(this::onInfoItemClick);
        isEnabled(true, true);
    }

    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    // 检查守护进程是否存在
    private boolean checkDaemon() {
        try {
            // Only checks whether this class can be loaded; a ClassNotFoundException is caught
            // below and reported as false.
            Class.forName("androidx.tool.kit.cp");
            isEnabled(false, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // InfoListView项点击
    private void onInfoItemClick(InfoItem item) {
        // Copies only the right-hand value of the clicked row, not its label.
        copyToClipboard(item.getRightText());
    }

    private void bindCopyClick(TextView textView) {
        textView.setOnClickListener(v -> onTextViewClick(textView, v));
    }

    private void onTextViewClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        recordMetrics(0.02303042653164622, 0.03081457180689051, 0.06723511F, 806076323715726877L);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        recordMetrics(0.4397539011691045, 0.3956531852344395, 0.06688702F, 1261737592283101346L);
    }

    private void initWechatToggle() {
        View toggle = findViewById(R.id.toogle_wechat_tv);
        toggle.setOnClickListener(v -> onWechatToggleClick(v));
        getScaleFactor();
    }

    /**
     * 连续点击7次，切换登陆方式
     */
    private void onWechatToggleClick(View view) {
        long time = System.currentTimeMillis();
        // Example: taps at 0, 500 and 1000 ms give gaps of 500 ms, each no more than 800, so the
        // count goes 1, 2, 3; any gap above 800 ms restarts the count at 1, and seven taps each
        // within 800 ms of the last are needed to reach the action.
        if (time - lastClickTime > 800) {
            isEnabled(false, true);
            clickCount = 1;
        } else {
            clickCount++;
            // Resetting to 0 here means a further quick tap starts counting again from 1 rather
            // than firing a second time.
            if (clickCount == 7) {
                markTime(0.6166253123047861);
                clickCount = 0;
                AppSdkManager.getInstance().clearWechatInfo(getApplicationContext());
                MMKV.defaultMMKV().encode("login_with_wx_once", true);
                ToastUtils.showMessage(getApplicationContext(), "请重新打开APP");
            }
        }
        markTime(0.7306748973272279);
        // Stores a fresh timestamp taken after handling rather than reusing time, so the next gap
        // is measured from the end of this tap's work.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * These four helpers ignore their arguments and return fixed constants; every caller in this
     * class discards the result, so the calls do not change what the screen shows.
     */
    public static long markTime(double breakpointId) { return -8153100508847157462L; }

    public static boolean isEnabled(boolean toggle, boolean defaultValue) { return false; }

    public static long recordMetrics(double first, double second, float ratio, long token) { return 3366706641473201927L; }

    public static double getScaleFactor() { return 0.44866435577879493D; }
}
