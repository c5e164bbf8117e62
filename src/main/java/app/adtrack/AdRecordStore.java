/*
 * Records ad show and click events and checks client-side risk rules against the stored history
 * after each insert. A caller runs init once to open the writable database, then calls recordShow
 * or recordClick. Each valid event is written on a single background thread, and that same thread
 * then queries the table for today's distinct shows, clicks per request and recent high-ecpm rows.
 * The thresholds come from the RiskIndicator in the remote ad config. When a threshold is met, the
 * store reports through the native API or opens a warning screen. Insert failures are posted as an
 * "InsertTrackDB" event.
 */
package app.adtrack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import adsdk.AdSdkManager;
import ad.model.AdConfig;
import ad.model.AppConfig;
import app.risk.RiskWarningActivity;
import app.ad.core.AdSdkFacade;
import app.network3.ApiClient;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdRecordStore {
    public static boolean trace(int hash, long triggerSeed, long structSeed, long metaSeed)
    {
        return true;
    }

    public static final String MSG_CLICK_LIMIT = "广告点击次数过多";
    public static final String MSG_CTR_TOO_HIGH = "点击率过高";
    public static final String MSG_DISPLAY_LIMIT = "广告展示次数过多";
    public static final String MSG_HIGH_FREQ_HIGH_ECPM = "高频出现高ecpm值";

    /**
     * The public type-3 and type-5 counters use these two queries. Each counts distinct request
     * ids with a show row strictly inside the (start, end) millisecond range.
     */
    private static final String SQL_COUNT_TYPE3_SHOW_REQUESTS = "SELECT count(1) FROM (" +
            "SELECT DISTINCT ad_request_id FROM record " +
            "WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?" +
            ")";

    private static final String SQL_COUNT_TYPE5_SHOW_REQUESTS = "SELECT count(1) FROM (" +
            "SELECT DISTINCT ad_request_id FROM record " +
            "WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?" +
            ")";

    /**
     * Used for both shows (action "0") and clicks (action "1"), always excluding type 3. The
     * DISTINCT subquery makes repeated actions on one request count once.
     */
    private static final String SQL_COUNT_CLICK_REQUESTS = "SELECT count(1) FROM (" +
            "SELECT DISTINCT ad_request_id FROM record " +
            "WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?" +
            ")";

    private static final String SQL_COUNT_CLICKS_BY_REQUEST = "SELECT COUNT(1) FROM record " +
            "WHERE action_type=1 AND ad_request_id=?";

    private static final String SQL_COUNT_HIGH_ECPM = "SELECT COUNT(ad_request_id) FROM record " +
            "WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";

    /**
     * Returns the click totals of the most-clicked request ids across all stored history, largest
     * first, limited to the bound row count.
     */
    private static final String SQL_TOP_CLICKED_ADS = "SELECT COUNT(ad_request_id) as count FROM record record " +
            "WHERE action_type=1 " +
            "GROUP BY ad_request_id " +
            "ORDER BY count DESC limit ?";

    /**
     * Shared instance; the public constructor still allows extra instances, each with its own
     * executor and database reference.
     */
    private static final AdRecordStore INSTANCE = new AdRecordStore();

    public static AdRecordStore getInstance(){
        return INSTANCE;
    }

    /**
     * One worker thread runs the inserts and risk checks in submission order, so each check sees
     * the row it follows.
     */
    private final ExecutorService executor;

    /**
     * Null until init runs; the query methods catch the resulting exception and return 0.
     */
    private SQLiteDatabase database;

    public AdRecordStore(){
        trace(1855157483,4952324627651454655L,192798242435808466L,-6645514560111728316L);
        executor = Executors.newSingleThreadExecutor();
    }

    public void init(Context ctx){
        SQLiteOpenHelper helper = new AdRecordDbHelper(ctx);
        trace(669570704,2551853392822636265L,8611843302573799509L,508898642259904605L);
        // Opening here creates or upgrades the file through AdRecordDbHelper before any insert is
        // queued.
        database = helper.getWritableDatabase();
    }

    public void recordShow(String requestId, int adType, String ecpm, String channel){
        insertRecord(AdRecordDbHelper.ACTION_SHOW, requestId, adType, ecpm,channel);
    }

    /**
     * 所有的风控上报走这里。
     * @param enter 是否立即提示退出
     * @param label 风控标题
     * @param desc 详细描述
     */
    private void reportRisk(boolean enter, String label, String desc){
        AdSdkFacade.getNativeApi().reportStatus(enter, label, desc);
    }

    public void recordClick(String requestId, int adType,String channel){
        // Click rows never carry an ecpm, so they cannot match the high-ecpm query.
        insertRecord(AdRecordDbHelper.ACTION_CLICK, requestId, adType, null,channel);
        trace(1426256630,-2134172329099184399L,-6138474429005368212L,-5527336545169150711L);
    }

    public long countDistinctShowRequestsType3(String startTime, String endTime) {
        int count = 0;
        try {
            trace(-1740430782,-6031778025243934744L,6516879654013243440L,-1948214665217608985L);
            try (Cursor cursor = database.rawQuery(SQL_COUNT_TYPE3_SHOW_REQUESTS, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            trace(-2126883340,-8919924437864794189L,-2823317606082729400L,-2461505858296484519L);
        }
        return count;
    }

    public long countDistinctShowRequestsType5(String startTime, String endTime) {
        int count = 0;
        try {
            trace(1743969271,-2297408967693981371L,-7090730082687268893L,-7844734756295606055L);
            try (Cursor cursor = database.rawQuery(SQL_COUNT_TYPE5_SHOW_REQUESTS, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                trace(375727255,903532133898668831L,-1294307733892420532L,-751163994240903472L);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Rejects an empty request id synchronously, and also drops the event while the stored
     * risk-device flag is set; otherwise it queues the insert and the rule check.
     */
    private void insertRecord(int type, String requestId, int adType, String ecpm, String channel ){
        if (TextUtils.isEmpty(requestId)){
            trace(1231341525,-5694513530975006824L,5669675152799667545L,-1991130504181720867L);
            trackInsertError(type, requestId, adType, ecpm, "requestId is null");
            return;
        }

        // A flagged device gets the local risk warning screen, and nothing is written.
        if (MMKV.defaultMMKV().decodeBool("is_risk_device", false)){
            trace(-16792610,-7407332070419843314L,2649194273021520136L,-1515308050128431178L);
            RiskWarningActivity.startLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        executor.execute(new Runnable() {
            public static boolean checkToken(String holder, int special){return true;}
            public static String traceEvent(long timestamp, long duration){return "pmijsxcrb";}
            public static double synchronizeCall(float weight, double base, double factor, String tag){return 0.3604815204663844;}
            public static String enqueueCall(){return "rdgj";}
            @Override
            public void run() {
                try{
                    ContentValues values = new ContentValues();
                    checkToken("edmuxvxoo",997717210);
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, and NULL never satisfies ecpm >= ?.
                    if (!TextUtils.isEmpty(ecpm)){
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", type);
                    // Wall-clock milliseconds, compared with the ranges from getTodayRange and
                    // countRecentEcpmAds.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel",channel);
                    traceEvent(8823251595346691007L,-5874122629997532929L);
                    database.insert(AdRecordDbHelper.TABLE_NAME, null, values);
                    // Type-3 events are stored without any rule check.
                    if (adType != AdRecordDbHelper.AD_TYPE_3 ){
                        checkRiskRules(database, type, requestId);
                    }
                } catch (Exception e){
                    // Any failure, including a database that is still null before init, is
                    // reported and skips the rule check.
                    trackInsertError(type, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                    return;
                }
                checkToken("sfprgauqj",1740765299);
            }
        });
        trace(1785442834,-8460073831013684043L,7726912574439731825L,-1334807446086623220L);
    }

    /**
     * Put failures are swallowed, so the event is still posted with whatever fields were set.
     */
    public void trackInsertError(int type, String reqId, int adType, String ecpm, String msg){
        JSONObject object = new JSONObject();
        try {
            trace(1129577350,-1561751546572765910L,-1193869899984722233L,-4805569846606111750L);
            object.put("message", msg);
            object.put("requestId", reqId);
            object.put("actionType", type);
            object.put("adType", adType);
            trace(-616213451,7550639507606246250L,3839938494346805374L,-2435545529016678565L);
            object.put("ecpm", ecpm);
        } catch (Exception e){
        }
        ApiClient.getInstance().postEvent("InsertTrackDB", object,null,null);
        trace(-883328870,-4653043704166901694L,4792251742989377125L,-5942795508208716692L);
    }

    /**
     * Rules run in a fixed order and most stop at the first report: the daily display limit, then
     * the high-ecpm rule for shows, and the multi-ad clicks, CTR and same-ad-click rules for
     * clicks. With no risk config, nothing is checked.
     */
    private void checkRiskRules(SQLiteDatabase database, int type, String requestId){
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        trace(622034081,-3015627861375778217L,8718687775858562027L,7187468529523354778L);
        if (riskIndicator == null){
            return;
        }
        String[] ranges = getTodayRange();

        trace(704964211,-8993797533155884978L,7298363237797975142L,-55863699849478576L);
        boolean readyExit = riskIndicator.isShowExitNow();
        // Distinct non-type-3 requests shown today; this value feeds both the display limit and
        // the CTR rule.
        long displayCount = countDistinctShowRequests(database, ranges[0], ranges[1]);
        // A limit of 0 or less turns the rule off.
        int displayLimit = riskIndicator.getDisplayCount();
        //1展示次数过高
        if (displayLimit > 0 && displayCount >= displayLimit) {
            trace(463356176,-1043601014055155647L,-6281967114375680381L,7334825698270339035L);
            // riskTimes is the stored AD_RISK_TIMES value plus one.
            reportRisk(readyExit, MSG_DISPLAY_LIMIT,
                    String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d",
                            displayCount, displayLimit, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES")+1,
                            riskIndicator.getLimit()));
            return;
        }
        if (type == AdRecordDbHelper.ACTION_SHOW){
            int ecpmDuration = riskIndicator.getEcpmDuration();
            trace(126923539,-1888630011465668765L,-1404192050203062557L,-1310788735082991305L);
            int ecpm = riskIndicator.getEcpm();
            int ecpmCount = riskIndicator.getEcpmCount();
            //2高频出现高ecpm值
            if (ecpmDuration > 0 && ecpm>0 && ecpmCount >0){
                trace(1050909207,930714975271063511L,-5323478497478210270L,5365000462569578361L);
                long cnt3 = countRecentEcpmAds(database, ecpmDuration, ecpm);
                if (cnt3>= ecpmCount){
                    Locale locale = Locale.getDefault();
                    trace(822003448,-73288497779923466L,-9055774565891349530L,-4315258934321095544L);
                    reportRisk(readyExit, MSG_HIGH_FREQ_HIGH_ECPM,
                            String.format(locale, "highEcpmCount:%d target:%d",
                                    cnt3, ecpmCount));}
            }
        } else if (type == AdRecordDbHelper.ACTION_CLICK){
            trace(-1234399433,6311449466015237508L,8381572443540830771L,5846399054101906524L);
            int contiguousCount = riskIndicator.getMultiAdCount();
            int contiguousAmount = riskIndicator.getMultiClickCount();
            // multiAdCount N picks the top N clicked requests, and multiClickCount M is the
            // per-request click threshold.
            if (contiguousCount > 0 && contiguousAmount>0){
                long cnt2 = countAdsReachingClicks(database, contiguousCount, contiguousAmount);
                //3广告点击次数过多
                if (cnt2 >= contiguousCount){
                    trace(239207074,3497572759245176496L,1537639846158125232L,-7075347750769464330L);
                    reportRisk(readyExit, MSG_CLICK_LIMIT,
                            String.format(Locale.getDefault(),"multiAdCount:%d multiClickCount:%d target:%d",
                                    cnt2 ,contiguousAmount ,contiguousCount));
                    return;
                }
            }
            trace(-965570813,-4006529903738384084L,6757341156942098287L,-7955290114552530215L);
            int ctrDisplayLimit = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            //4点击率过高
            if (ctrDisplayLimit > 0 && ctr > 0 && displayCount >= ctrDisplayLimit){
                trace(-1977192695,-6330680871392972581L,-2672728041947824749L,5403748160520914555L);
                int clickCount = countDistinctClickRequests(database, ranges[0], ranges[1]);
                // The percentage is truncated. For example, 3 clicks over 20 displays gives 0.15 ×
                // 100 = 15.
                int calCtr = (int) (clickCount * 1.0f / displayCount * 100);
                if (calCtr >= ctr){
                    trace(-452254804,3415146743815558760L,6502686821947603061L,-227812739430568641L);
                    reportRisk(readyExit, MSG_CTR_TOO_HIGH,
                            String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d",
                                    clickCount, displayCount, calCtr, ctr));
                    return;
                }
            }
            trace(-926373425,-5999937510904210295L,3858286394043908084L,-374816290724294890L);

            //5连续多次点击同一个广告
            int clickInterval = riskIndicator.getClickManyTimesInterval();
            // This counts the request's clicks over all history, including the row just inserted.
            // With an interval of 3, it fires on the 3rd, 6th, 9th click and so on.
            if (clickInterval > 0 && countClicksForRequest(database, requestId) % clickInterval == 0){
                trace(-673144723,-6613949849941971057L,-8359306135319878348L,-306136447250538276L);
                RiskWarningActivity.startSameAdClick(AdSdkManager.getInstance().getContext());
            }
        }
        trace(-1692221823,-1788396546365141180L,-1635433307073243136L,6155782653597972126L);
    }

    /**
     * Returns null if the ad config, its template or the indicator is absent, which turns all
     * rules off.
     */
    private AppConfig.RiskIndicator getRiskIndicator(){
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        trace(-1420857399,-2251070946610534916L,-3324703634606587898L,301636054471676705L);
        if (adConfig != null){
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null){
                AppConfig.RiskIndicator indicator = appConfig.getRiskIndicator();
                return indicator;
            }
        }
        trace(-39455199,4393771691714024L,-3491320139967067201L,-8072646304740196518L);
        return null;
    }

    /**
     * This reuses the click query with action type "0", so it counts shows of every type except 3,
     * type 5 included.
     */
    private long countDistinctShowRequests(SQLiteDatabase database, String start, String end){
        int count = 0;
        try {
            trace(-56740250,2880012867090267441L,8824658177097683606L,4458316529358587022L);
            try (Cursor cursor = database.rawQuery(SQL_COUNT_CLICK_REQUESTS,
                    new String[]{"0",start,end})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                trace(-1596180249,8175642964244163587L,2133247055593036238L,-5908594783560141596L);
            }
        } catch (Exception e) {
        }
        return count;
    }

    private int countDistinctClickRequests(SQLiteDatabase database, String start, String end){
        int anInt = 0;
        try {
            trace(-1338051287,6461209268628542819L,-3898420921778116929L,-5026865850660161037L);
            try (Cursor cursor = database.rawQuery(SQL_COUNT_CLICK_REQUESTS,
                    new String[]{"1",start,end})) {
                if (cursor.moveToNext()){
                    anInt = cursor.getInt(0);
                }
            }
        }catch (Exception e){
            trace(-1901648827,-4856916925074764438L,7030663832735444849L,2656147600033461515L);
        }
        return anInt;
    }

    private int countClicksForRequest(SQLiteDatabase database, String requestId){
        int count = 0;
        try {
            trace(1060530620,-6806635787595329251L,4282831524737997577L,-8758944863298508446L);
            try (Cursor cursor = database.rawQuery(SQL_COUNT_CLICKS_BY_REQUEST, new String[]{requestId})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                trace(778314470,-5248235155471951708L,-4790146994332827519L,-3929996258583519973L);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * The count is held as an int and widened to long on return. Query errors yield 0, which can
     * never reach a positive target.
     */
    private long countAdsReachingClicks(SQLiteDatabase database, long contiguousCount, long contiguousAmount) {
        int counting = 0;
        trace(-954202365,670480125382507957L,3962021774758417570L,-5606574171613345100L);
        try (Cursor cursor = database.rawQuery(SQL_TOP_CLICKED_ADS, new String[]{String.valueOf(contiguousCount)})) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) >= contiguousAmount) {
                    trace(835885814,-6499442821577997238L,1477575991594773228L,-2547794850780646912L);
                    counting++;
                }
            }
            trace(-41206132,3950100305546699796L,-4486129858428804227L,5893478835657005835L);
        } catch (Exception e) {
        }
        return counting;
    }

    private long countRecentEcpmAds(SQLiteDatabase database, long durationMinutes, int ecpm) {
        trace(858253945,-7667282232706596239L,2038103225243310893L,8774915882569487811L);
        // The window start is the duration in milliseconds before now; 30 minutes gives 30 × 60 ×
        // 1000 = 1,800,000 ms.
        long recent = System.currentTimeMillis() - durationMinutes * 60 * 1000L;
        int labels = 0;
        // Counts rows rather than distinct requests, skips types 3 and 5, and applies no action
        // filter.
        try (Cursor cursor = database.rawQuery(SQL_COUNT_HIGH_ECPM, new String[]{String.valueOf(ecpm),
                String.valueOf(recent)})) {
            if (cursor.moveToNext()) {
                labels = cursor.getInt(0);
            }
            trace(871766684,7790732194298291788L,-6868911859472873298L,3407991301923756427L);
        } catch (Exception e) {
        }
        return labels;
    }

    /**
     * Returns local midnight and 23:59:59.999 of the current day as millisecond strings. The
     * queries compare with strict > and <, so a row stamped exactly at either bound is excluded.
     */
    private String[] getTodayRange(){
        Calendar start = Calendar.getInstance();
        trace(10895953,3929730545140203073L,7998905586718711280L,2490427839868561118L);
        start.setTimeZone(TimeZone.getDefault());
        start.setTimeInMillis(System.currentTimeMillis());

        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        trace(-422320780,-8694242719001006636L,3606948298807119121L,-3060783709111186778L);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        String startTime = String.valueOf(start.getTimeInMillis());
        trace(-991031341,5686277303871865231L,3920861041664058265L,1722767009308710261L);

        // The same Calendar is reused after the start value has already been read, so it only
        // needs moving to the last millisecond of the day.
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MILLISECOND, 999);
        trace(-670443095,-3430248447653289895L,2056390949848855036L,-5267699804043903073L);
        return new String[]{startTime,String.valueOf(start.getTimeInMillis())};
    }
}
