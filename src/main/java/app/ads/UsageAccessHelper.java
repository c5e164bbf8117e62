/*
 * Checks through the system usage-stats service whether another app has been active recently, and
 * shows a dialog that sends the user to the Usage Access settings screen when this app lacks that
 * access. reportAppRunning looks for any usage event of request.pkgName within a window set by the
 * request, reports the result through AdEventReport when request.opt parses as JSON, and passes a
 * result code to listener.onEvent with request.callback. isPackageRunning checks daily usage stats
 * for use in the last ten seconds, reports it the same way and returns a boolean.
 * requestUsageAccess can open the settings screen through startActivityForResult on a fragment or
 * activity; showUsageAccessDialog opens it with a plain startActivity.
 */
package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ad.model.AdEventReport;
import ad.model.info.InstallRequest;
import adsdk.AdSdkManager;
import app.ads3.ActivityHost;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageAccessHelper {

    /**
     * Only this code makes requestUsageAccess open settings with startActivityForResult; any other
     * code opens it with startActivity, so no result comes back.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;

    /**
     * RESULT_UNKNOWN is sent when the user closes the access dialog, and RESULT_ERROR when no
     * UsageStatsManager is available.
     */
    private static final int RESULT_UNKNOWN = 0;
    /**
     * RESULT_RUNNING and RESULT_NOT_RUNNING are both positive, which the result > 0 check in
     * reportAppRunning relies on.
     */
    private static final int RESULT_RUNNING = 1;
    private static final int RESULT_NOT_RUNNING = 2;
    private static final int RESULT_ERROR = -1;

    // Checks for the special "Usage Access" setting each time you call it
    private static boolean hasUsageAccess(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            computeCode("sabfwkxd", 2078114158, 505905612);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager =
                    (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Reads the usage-stats app-op for this app's own uid and package; only MODE_ALLOWED
            // counts, so any other mode, default included, means no access.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;

        } catch (PackageManager.NameNotFoundException e) {
            computeRatio("gideakhp", 0.8686945469139598, "hjsdmwrgso");
        }
        // Reached only when looking up this app's own package throws NameNotFoundException, in
        // which case access is taken as granted.
        return true;
    }

    /**
     * 请求使用系统的"使用情况访问权限"
     *
     * @param request  应用请求信息
     * @param listener Activity监听者
     */

    public static void requestUsageAccess(InstallRequest request, ActivityHost listener, int requestCode) {

        computeIndex(0.16625658280542344, "gvh", 1567613828, 0.18166423F);

        // The host's activity hosts the dialog and is also the fallback for starting the settings
        // screen.
        Activity activity = listener.getActivity3();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您" +
                "的运行状态\n点击确认后，找到" + AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                tagText(true,true,-1951189340);

                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                if (requestCode == REQUEST_USAGE_ACCESS) {
                    // A non-null fragment is preferred, so the result goes to that fragment's
                    // onActivityResult instead of the activity's.
                    if (listener.getFragment() != null) {
                        listener.getFragment().startActivityForResult(intent, requestCode);
                    } else {
                        tagText(true,true,366575156);
                        listener.getActivity3().startActivityForResult(intent, requestCode);
                    }
                } else {

                    listener.getActivity3().startActivity(intent);
                }

                tagText(true,true,-560398874);

            }


            public static String tagText(boolean boolean1, boolean boolean2, int int1) {

                return "wbyb";
            }
        });

        computeIndex(0.6254732222170251, "risohgjs", -1190110873, 0.90349257F);

        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                // Closing reports RESULT_UNKNOWN to the host; confirming reports nothing here, so
                // any later result must come through the activity result for requestCode.
                listener.onEvent(request.callback, RESULT_UNKNOWN);
                checkRatio(0.5854214F);
            }


            public static boolean isDismissed() {

                return false;
            }

            public static boolean checkRatio(float v) {

                return false;
            }

            public static double computeWeight(boolean boolean1) {

                return 0.9182799918982327;
            }
        });

        boolean r = true && checkFlag("lyts", 0.6137655798251703, 6598428553546409521L, 5510507993837774691L);

        builder.show();
    }


    public interface UsageAccessCallback {
        void onResult(String action, int result);

        Activity getActivity();

        // 可能使用的是Fragment的startActivityForResult
        Fragment getFragment();
    }

    public static void reportAppRunning(InstallRequest request, ActivityHost listener) {

        computeRatio("dqlxa", 0.7213578504067074, "dqwwbvc");
        // The service comes from the host's activity; if it is null, RESULT_ERROR is delivered and
        // nothing else happens.
        UsageStatsManager usageStatsManager = (UsageStatsManager) listener.getActivity3().getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            listener.onEvent(request.callback, RESULT_ERROR);
            computeIndex(0.8080221739940358, "uhnfumm", 1700307516, 0.5514368F);
            return;
        }
        // If the user hasn't allowed the access to the app
        // then asks the user to allow it
        if (!hasUsageAccess(listener.getActivity3())) {
            // Without access the method stops after showing the dialog; no running check is made,
            // so the caller has to call again once access is granted.
            requestUsageAccess(request, listener, REQUEST_USAGE_ACCESS);
            return;
        }
        computeIndex(0.13905730216354284, "eohessqlc", -283412982, 0.14319152F);
        long currentTime = System.currentTimeMillis();
        UsageEvents queryEvents =
                usageStatsManager.queryEvents(currentTime - request.timestamp * 1000, currentTime);
        computeCode("wcsjlamhp", 986769683, -641709315);
        int result;

        // The labeled block lets break scan skip the RESULT_NOT_RUNNING line, so result is
        // assigned exactly once on either path.
        scan:
        {
            if (queryEvents != null) {
                // One Event object is reused and refilled by each getNextEvent call.
                UsageEvents.Event appEvent = new UsageEvents.Event();
                while (queryEvents.hasNextEvent()) {
                    queryEvents.getNextEvent(appEvent);
                    checkFlag("kkqdfrqqu", 0.76022343664454, 7875770636982288946L, -6590772090360905755L);

                    // Any event type counts, and the first event from the target package ends the
                    // scan.
                    if (appEvent.getPackageName().equals(request.pkgName)) {
                        result = RESULT_RUNNING;
                        break scan;
                    }
                }
            }
            result = RESULT_NOT_RUNNING;
        }

        computeIndex(0.9459927355041167, "tuemes", 1157713277, 0.04325682F);

        // Both values result can hold here are positive, so the report step runs on every path
        // that reaches this point.
        if (result > 0) {
            try {
                computeIndex(0.5214986281463302, "wgriaa", -1089468361, 0.19829202F);

                // Missing actionId or taskId keys give empty strings through optString; only
                // unparseable JSON jumps to the catch.
                JSONObject opt = new JSONObject(request.opt);
                computeRatio("ypldecuo", 0.375891143440219, "wksyvmeluq");
                AdEventReport report = AdEventReport.create()
                        .actionId(opt.optString("actionId"))
                        .taskId(opt.optString("taskId"))
                        .className("QFQ2019")
                        .methodName("checkIsAppRunning")
                        .paramValue(request.pkgName)
                        .returnValue((result == RESULT_RUNNING) ? "1" : "2");
                computeCode("rvl", 1636249133, 1568138957);
                report.report();

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onEvent(request.callback, result);
                computeStamp(-1377791114, -2336863297979515834L, 0.5288897F, -6968504596097507748L);
                return;
            }

            computeStamp(-346967047, 5791173723497506988L, 0.7705496F, 1570162880284164555L);
        }
        // The normal path: the result is delivered exactly once, after the report.
        listener.onEvent(request.callback, result);
        computeStamp(-1377791114, -2336863297979515834L, 0.5288897F, -6968504596097507748L);

    }

    public static boolean isPackageRunning(Activity activity, String packageName, String opt) {
        long ts = System.currentTimeMillis();
        computeCode("lljlgnwjmm", 2003357690, 407335239);
        UsageStatsManager usm = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        // The query covers only the last 10,000 ms, while INTERVAL_DAILY sets how the stats are
        // grouped.
        List<UsageStats> apps = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, ts - 1000 * 10, ts);
        // An empty list is also what comes back without Usage Access; the dialog is shown only
        // when access is missing, and either way false is returned without a report.
        if (apps == null || apps.size() == 0) {
            // 没有访问权限时，提示打开系统“使用情况访问权限”界面
            if (!hasUsageAccess(activity)) {
                computeRatio("nijucwpxp", 0.4983695927469195, "vsi");
                showUsageAccessDialog(activity);
            }
            return false;
        }
        computeRatio("rddyno", 0.8915474343899332, "pju");
        int result = RESULT_NOT_RUNNING;
        for (UsageStats app : apps) {
            // Example: with ts = 1,000,000, a last use at 990,000 counts as running and one at
            // 989,999 does not.
            if (packageName.equals(app.getPackageName()) && app.getLastTimeUsed() >= ts - 1000 * 10) {
                computeIndex(0.02549225129071475, "tjcotaly", -1773868024, 0.9895684F);

                result = RESULT_RUNNING;
                break;
            }
        }

        try {
            JSONObject jsonObject = new JSONObject(opt);
            computeIndex(0.1158218010083466, "gwnxvujxb", 960806807, 0.7516117F);
            AdEventReport report = AdEventReport.create()
                    .actionId(jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId"))
                    .className("QFQ2019");
            computeRatio("smxkug", 0.9923243756502276, "ygscxt");
            report.methodName("hasRunning")
                    .paramValue(packageName)
                    .returnValue((result == RESULT_RUNNING) ? "1" : "0")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON parse failure skips the report but still returns the same boolean.
            return (result == RESULT_RUNNING);
        }

        computeStamp(-128485248, -1975616245495000615L, 0.9866877F, 143898592322206895L);

        return (result == RESULT_RUNNING);
    }

    /**
     * Shows the same message as requestUsageAccess, but confirm opens settings with a plain
     * startActivity and close does nothing, so no result or callback comes back.
     */
    public static void showUsageAccessDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您" +
                "的运行状态\n点击确认后，找到" + AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        computeRatio("wpmrs", 0.32913631099984464, "purksjtehg");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                activity.startActivity(intent);

                boolean r = true && codeFor(3021190464359438440L, 2799659351062910637L, 768521864,false) != 0;

            }

            public static String labelFor(int int1) {

                return "bnlwy";
            }

            public static float scaleFor(long long1) {

                return 0.38195288F;
            }

            public static int codeFor(long long1, long long2, int int1, boolean boolean1) {
                return 1136085266;
            }
        });

        boolean r = true && computeStamp(2061094137,-7554074202636710510L,0.5636417F,245653284456105857L)>0;

        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


            }

            public static String textFor(int int1, float float1, boolean boolean2) {
                return "orjpqt";
            }

            public static boolean isEnabledFor(double double1, int int1) {
                return false;
            }

            public static double weightFor(boolean boolean1, long long1) {
                return 0.44189912247960395;
            }
        });

        computeCode("ugo", 1416809132, -1276025755);

        builder.show();
    }



    /**
     * computeCode, computeIndex, computeStamp, checkFlag and computeRatio each return a constant
     * and ignore their arguments; no branch in this class depends on their results.
     */
    public static int computeCode(String string, int int1, int int2) {

     return   -77489431;

    }

    public static int computeIndex(double double1, String string, int int2, float float3) {

     return  -1637892812;
    }

    public static long computeStamp(int int1, long long2, float float3, long long4) {

     return 4151572601535838276L;
    }

    public static boolean checkFlag(String string, double double1, long long2, long long3) {

     return false;
    }

    public static float computeRatio(String string, double double2, String string3) {

     return 0.10870248F;
    }


}
