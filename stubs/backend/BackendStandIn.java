/*
 * STAND-IN for the app's backend server, which can't be had here: the hosts named in
 * app.usercenter.ApiConfig, app.ads.AdConstants, app.timer.UsageReporter, app.auth.AlipayAuthHandler,
 * ad.sdk.AnalyticsHelper and app.ads.PromoNavigator (all *.example placeholders). A small HTTP
 * server on 127.0.0.1 that answers every endpoint the app calls with the JSON its parsers read,
 * keeps the little state the jobs depend on, and serves the files the download jobs fetch, made
 * here at run time. It is not the real service.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in backend. {@link #start()} binds 127.0.0.1 (on the port of the system property
 * {@value #PROPERTY} when it is already set, else on a free port, and then sets the property to
 * {@link #baseUrl()}); {@link #stop()} closes it. While the property is set,
 * {@code app.usercenter.ApiConfig.resolveHost} points every host of the app at it, keeping only
 * the path: "https://api.example/v2/" becomes "http://127.0.0.1:PORT/v2/". Requests are matched
 * on the last one or two path segments (case-insensitive), so the same action answers on any of
 * the hosts' path prefixes. Every path is answered to GET and POST alike; parameters are read from
 * the query and from a JSON or form body.
 *
 * <h2>Hosts in the code (all placeholders)</h2>
 * <ul>
 * <li>ApiConfig (test/production picked by isTestServer): getBaseUrl api.example/,
 * getV2ApiUrl api.example/v2/, getApiUrl api2.example/api/ (Egret custom data API),
 * getBackupApiUrl api4.example/api/ (no caller), getWebUrl web.example/ and getStaticWebUrl
 * web3.example/ (web pages). The missing UserInfoProvider.* and ApiHosts.* stand for these.</li>
 * <li>AdConstants: API_BASE_URL nbweb.demoapp.example/ (the ad SDK host: ApiClient calls with a
 * null base, page/help/feedbacklist), MEMBER_URL .../member (getPlatformTag, unused),
 * OFFICIAL_URL official-v1.demoapp.example/ (Ads/List), RELOAD_URL nbweb3.../reload (page).</li>
 * <li>UsageReporter.getServerUrl nb.tracker.example/ (SensorsData/Track);
 * AlipayAuthHandler.buildUrl service.example/ (Share/BindAlipay); AnalyticsHelper
 * collect.analytics.example/sa (handed to the analytics SDK); PromoNavigator
 * games.example/page/game/* (pages); EgretConfigure.getBaseUrl (resource.json, index.html).</li>
 * <li>Not fetched: WebJsBridge's share link app.example/share/qrcode/ (text put in a share) and
 * AlipayAuthHandler's authweb.alipay.com URL (handed to the Alipay SDK).</li>
 * </ul>
 *
 * <h2>Transport and envelope</h2>
 * HttpRequest.asyncOf goes out as GET and syncOf as POST (HttpClient.sendAsync/sendSync);
 * ApiClient.sendGet/post and NetworkClient.sendPut/sendGet/sendPost carry a JSON object. Nearly
 * every reply is {status, msg, ext, model}: HttpRequest.ResponseCallback fails on a non-zero
 * status (or statuscode) with msg, hands model to onSuccess and applies ext to UserViewModel;
 * ad.model.BaseResponse needs ext {coin, bonusCash, token, systime, ts, ltype}; ApiResponse reads
 * ext as AccountInfo {uid, coin, cash, systime, ltype, sc, ts, token, today}. ext here always
 * carries the member's current coins and cash (coins / 10000 yuan).
 *
 * <h2>Endpoints (path: caller; request; reply model)</h2>
 * Member and login
 * <ul>
 * <li>WeiXin/GetUserInfo: WxLoginActivity; code, appId; {openid, unionid, nickname, sex,
 * province, city, country, language, headimgurl} (stored and sent back by share/bindwechat).</li>
 * <li>binduser: RewardSdkImpl.bindUserInfo (the SDK login); id?, androidId, mac; {id, isNewMember,
 * time "yyyy-MM-dd HH:mm:ss"} + ext.token; AppSdkManager reads it again as BaseResponse&lt;UserInfo&gt;.
 * Creates the member.</li>
 * <li>v1/getuser: AppSdkManager.fetchUserInfo, WxLoginActivity; UserInfo {id, time, name, mobile,
 * nickname, icon, idcard, shareCode (the bound invite code), isNewMember, wechat (1 = bound)}.</li>
 * <li>share/bindwechat: AppSdkManager.bindWechatInfo; wechatId, openId, unionId, nickname, sex,
 * province, city, headImgUrl, country, language; {} or msg "该微信号已绑定，无需重复绑定".</li>
 * <li>v1/bindsharecode: AppSdkManager.bindShareCode; shareCode; {}.</li>
 * <li>blank: UserInfoStore.loadData; ext only. withdrawlist: the same; ApiResponse&lt;UserStatus&gt;
 * {bind {alipay, wechat}, wechat, todayVideoTime, additional {...}, list [RewardRecord {coin,
 * remain, status, message, isMeetViewCount, drawtypesupport {zhifubao, weixin}}]}.</li>
 * </ul>
 * Coins
 * <ul>
 * <li>RewardDo, RewardDoubleDo: RewardSdkImpl.requestReward; id, coin, title; {coin granted},
 * ext.coin the new total; a model coin of 0 is a failure. Each also fills the money box.</li>
 * <li>deduct, reward: RewardSdkImpl.requestDeduct; state, coin, title; {coin} + ext.</li>
 * <li>RewardPreview: RewardSdkImpl.showAd; count, necessary; {list [{id, coin}]}.</li>
 * <li>Home/DoFirst: NewcomerRewardDialog, HomeBaseActivity; {coin} (the newcomer reward, once).</li>
 * <li>Home/GetCheckinSetting: CheckinFeedManager, NewcomerRewardManager; CheckinConfig
 * {checkinCoinList[7], checkinRemain, checkinTimes, checkinKeepDays (today's day of the 7), checkinCountdown (s),
 * ischeckin (the normal check-in is offered), checkinIsOpen, isDisplayRPBtn, checkinCloseAble, checkinFromGeneral, firstStatus
 * (1 = newcomer reward open), firstReward, noticeList [{name, value}], ...}.</li>
 * <li>Home/GetExMsgConfig: notice.NoticeManager.refresh (the code names no path; this is the one
 * served); NotificationListModel {OnOff, OldUserOn, Count (pop-ups a day), Interval (minutes),
 * NeedSplash, BackgroundClose, NotifyList [{Title, Msg, Button, Icon, Url, Action, Probability}]}.</li>
 * <li>Home/Checkin: CheckInActivity, CheckInPacketActivity, NewcomerCheckinDialogV2; checkinType
 * (0 normal, 1 red packet after a video), adcode, adtype, tadc; {coin, mutiple {mutiple (the extra multiples the video adds: 1 doubles), key}}.</li>
 * <li>Charge/MultipleDo: CheckInActivity, NewcomerCheckinResultDoubleDialogV2; code (the key);
 * {coin} + ext {coin, cash}.</li>
 * <li>SavingPot/Award: MoneyBoxActivity; {result, ext {coin}}. SavingPot/Info: data.KeyUtils
 * .requestData (the code names no path; this is the one served); MoneyBoxModel {isCanAward,
 * countDownTime, savingPot}.</li>
 * <li>application/np-setting: MainEgretGameActivity; {isnpwithdraw, npwithdraw (coins)}.
 * application/per-with-draw-add: AnswerResultAndWithdrawActivity; type, drawtype, isactivate;
 * top-level timestamp, {result}.</li>
 * <li>AlipayPrivateKeyGet: AlipayAuthHandler; _appid; {aliPayId}. Share/BindAlipay: code; status.</li>
 * </ul>
 * Identity, anti-addiction, share
 * <ul>
 * <li>game/member-identity/member-identity: AntiAddictionManager; {isIdentity, is18}.</li>
 * <li>game/set-member-identity/set-member-identity: RealNameAuthActivity; idCard, name; {result}.</li>
 * <li>game/game-time/game-time: AntiAddictionManager; minute; {isantiaddiction}, and the server
 * time at the top level under "1661852409077", the key the manager reads it from.</li>
 * <li>home/share-code?id&amp;alias: ShareBoardActivityV2 loads it as an image; a PNG.
 * home/share-stat-data: {registerCount, activateCount}.</li>
 * </ul>
 * Config
 * <ul>
 * <li>submitRecord: AdSdkManager.reportDevice/requestConfig through ApiClient.submitRecord (the
 * code names no path; this is the one served); AdDeviceReport; AdConfigModel {turn, adTurn,
 * adPopConfirm 0, register_time, platform [ids per ad type of the platform {@value #ADS_PROPERTY} names;
 * banner and interaction render type 1, the express ads the CSJ loaders request], priority [per type],
 * csj_unEnable or top_unEnable, position,
 * template (AppConfig: bottomNavigationList, riskIndicator, download, weChatAppID, ...)}: ads on.</li>
 * <li>CheckIsMatch: AdSdkManager.checkIsMatch (ApiClient.reportDeviceInfo); {isMatch}.</li>
 * <li>Home/PullUpAppConfigConfig2: PullUpConfig (RemoteConfigManager, AntiAddictionManager,
 * JsBridge, VideoLabelConfig); appId; RewardConfig fields + antiAddiction, wechartLoginWin,
 * userLabelAnchor, expiredAt. Home/GetAppJsonConfig: AppJsonConfig, AppConfigManager;
 * {isNativefeed, expiredAt}. Home/AbTest: testid; {parameters}.</li>
 * <li>appupdate: AppUpdateChecker; {version, content, apk, must, ignore}. channel/screen-status:
 * ScreenStatusChecker; {isScreen}. v1/OtherTabs: UserCenterFragment; flags; {tabs {usercenter
 * [TaskItem {id, title, desc, action, actionSetting {name, package, url}}]}}.
 * GetThreeDayNoInstallList: HomeBaseActivity, each request also recorded in events;
 * {awakenSeconds, list [AppInstallInfo]} (APKs fetched here). Ads/List: RewardVideoActivity; appId, codeId; {adsList [{content (Base64 HTML),
 * width, height, type}]}.</li>
 * </ul>
 * Device risk (policy2.FeedManager): RiskDeviceCheck {hasRisk}; RiskDeviceDaysCheck and
 * RiskDeviceDaysAdd {days, updateTime}; RiskDeviceCollect status; fetchBrushConfig
 * {isImplement, checkTime} and reportDeviceToken {isImplement} (ApiClient methods; the code names
 * no path, these are the ones served).
 * <p>
 * Events, recorded in {@link #events()} and answered with status 0: SensorsData/Track
 * (UsageReporter), InsertTrackDB and SDK_INIT_ERROR (ApiClient.postEvent), reportEvent,
 * reportUserEvent, trackSensors (ApiClient), home/Recommend2Summary0602, Home/SetMemberFlag, and
 * any other path.
 * <p>
 * Files: resource.json and {code}/resource.json (ResourceManager on EgretConfigure.getBaseUrl):
 * GameInfo {gameVersion, isForceUpdate, resourceChecksum {path, url, size, hash}, scriptChecksums
 * [...]}, with the hashes ResourceHasher and HashUtils.fileMd5 compute; files/resource.zip,
 * files/js/main.js, files/app.apk; any *.png (tab icons, avatar); pages (*.html, page/..., game/...).
 */
public class BackendStandIn {
    /** The setting: the base URL every host of the app is pointed at. */
    public static final String PROPERTY = "backend.url";
    /** The ad platform its ad config names: "csj" (CSJ, the default), "csj_un" (GroMore) or "backup" (TopOn). */
    public static final String ADS_PROPERTY = "backend.ads";

    private static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};
    private static final int DAILY_CHECKINS = 3;
    private static final int CHECKIN_INTERVAL_SECONDS = 600;
    private static final int GENERAL_CHECKIN_COIN = 50;
    private static final int FIRST_REWARD = 3000;
    private static final int NP_WITHDRAW = 3000;
    private static final int POT_PER_VIDEO = 100;
    private static final int MINOR_MINUTES_PER_DAY = 90;
    private static final String APK_PACKAGE = "com.example.standin.app";
    private static final String[] RESOURCE_FILES = {
            "resource/config.json", "{\"game\":\"stand-in\",\"version\":\"1.0.0\"}",
            "resource/assets/readme.txt", "Game resources served by the backend stand-in."};

    private HttpServer server;
    private String baseUrl;
    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> downloads = new ArrayList<>();

    // The member, created by binduser.
    private String memberId;
    private String token;
    private String registered;
    private LocalDate registeredDay;
    private String nickname = "";
    private String icon = "";
    private String realName = "";
    private String idCard = "";
    private int wechat;
    private int alipay;
    private String inviterCode = "";
    private int coin;
    private int firstStatus = 1;
    private boolean npWithdrawn;
    private long deviceRegisterTime;

    // Day counters, reset when the date changes.
    private LocalDate day;
    private int todayCoin;
    private int todayVideos;
    private int todayCheckins;
    private long nextCheckinAt;
    private int gameMinutes;

    private LocalDate lastCheckinDay;
    private int keepDays;
    private final Map<String, Integer> multipleKeys = new HashMap<>();
    private boolean identitySet;
    private boolean adult;
    private int savingPot;
    private LocalDate lastPotAward;
    private int riskDays;
    private long riskUpdateTime;
    private LocalDate riskUpdateDay;
    private boolean riskReported;

    private byte[] resourceZip;
    private byte[] mainJs;
    private byte[] apk;

    public synchronized BackendStandIn start() throws IOException {
        String configured = System.getProperty(PROPERTY);
        int port = configured == null ? 0 : Math.max(URI.create(configured).getPort(), 0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        if (configured == null) {
            System.setProperty(PROPERTY, baseUrl);
        }
        return this;
    }

    /** Not synchronized: stopping waits for a request in progress, which takes the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** The event and track posts received so far, as "path params". */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            JSONObject params = new JSONObject();
            readForm(uri.getRawQuery(), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.get(key));
                }
            } else {
                readForm(body, params);
            }
            Object reply;
            synchronized (this) {
                rollDay();
                String accept = exchange.getRequestHeaders().getFirst("Accept");
                // a page is asked for by a GET that accepts HTML (HttpURLConnection's default Accept names it too)
                reply = answer(uri.getPath(), params, "GET".equals(exchange.getRequestMethod()) && accept != null && accept.contains("text/html"));
            }
            String type = reply instanceof JSONObject ? "application/json; charset=utf-8"
                    : reply instanceof String ? "text/html; charset=utf-8"
                    : uri.getPath().endsWith(".png") || uri.getPath().endsWith("share-code") ? "image/png"
                    : "application/octet-stream";
            byte[] bytes = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private static void readForm(String text, JSONObject params) throws JSONException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private Object answer(String path, JSONObject p, boolean wantsPage) throws JSONException {
        String[] parts = path.toLowerCase().replaceAll("^/+|/+$", "").split("/");
        String last = parts[parts.length - 1];
        String last2 = parts.length > 1 ? parts[parts.length - 2] + "/" + last : last;
        switch (last2) {
            case "weixin/getuserinfo": {
                String openId = md5(p.optString("code")).substring(0, 20);
                return ok(obj("openid", "o" + openId, "unionid", "u" + openId, "nickname", "微信用户",
                        "sex", 1, "province", "", "city", "", "country", "CN", "language", "zh_CN",
                        "headimgurl", baseUrl + "files/icon/avatar.png"));
            }
            case "v1/getuser":
                if (memberId == null) {
                    return fail("用户尚未登录");
                }
                return ok(obj("id", memberId, "time", registered, "name", realName, "mobile", "", "nickname", nickname,
                        "icon", icon, "idcard", idCard.isEmpty() ? "" : idCard.substring(0, 6) + "********" + idCard.substring(14), "shareCode", inviterCode, "isNewMember", isNewMember(),
                        "wechat", wechat));
            case "share/bindwechat":
                if (wechat == 1) {
                    return fail("该微信号已绑定，无需重复绑定");
                }
                wechat = 1;
                nickname = p.optString("nickname");
                icon = p.optString("headImgUrl");
                return ok(null);
            case "v1/bindsharecode":
                if (p.optString("shareCode").equalsIgnoreCase(ownCode())) {
                    return fail("不能填写自己的邀请码");
                }
                if (!inviterCode.isEmpty()) {
                    return fail("已绑定过邀请码");
                }
                inviterCode = p.optString("shareCode");
                return ok(null);
            case "home/dofirst":
                if (memberId == null || firstStatus != 1) {
                    return fail(memberId == null ? "用户尚未登录" : "新人奖励已领取");
                }
                firstStatus = 2;
                return ok(obj("coin", earn(FIRST_REWARD)));
            case "home/getcheckinsetting":
                return ok(checkinSetting());
            case "home/getexmsgconfig":
                return ok(obj("OnOff", true, "OldUserOn", true, "Count", 3, "Interval", 30, "NeedSplash", false,
                        "BackgroundClose", true, "NotifyList", arr(
                                obj("Title", "红包已到账", "Msg", "您有一个红包待领取，点击查看", "Button", "去领取",
                                        "Icon", baseUrl + "files/icon/notice.png", "Url", "", "Action", "openRedPacket", "Probability", 70),
                                obj("Title", "今日签到", "Msg", "连续签到领更多金币", "Button", "",
                                        "Icon", baseUrl + "files/icon/notice.png", "Url", baseUrl + "page/checkin.html", "Action", "", "Probability", 30))));
            case "home/checkin":
                return checkin(p.optInt("checkinType"));
            case "charge/multipledo": {
                Integer extra = multipleKeys.remove(p.optString("code"));
                return extra == null ? fail("奖励已领取") : ok(obj("coin", earn(extra)));
            }
            case "savingpot/info":
                return ok(obj("savingPot", savingPot, "isCanAward", canAwardPot(),
                        "countDownTime", canAwardPot() ? 0 : secondsToMidnight()));
            case "savingpot/award": {
                if (!canAwardPot()) {
                    return fail("存钱罐今天已领取");
                }
                earn(savingPot);
                savingPot = 0;
                lastPotAward = day;
                return ok(obj("result", true, "ext", obj("coin", coin)));
            }
            case "application/np-setting":
                return ok(obj("isnpwithdraw", !npWithdrawn && coin >= NP_WITHDRAW, "npwithdraw", NP_WITHDRAW));
            case "application/per-with-draw-add": {
                boolean done = true;
                if (p.optInt("isactivate") == 1) {
                    done = !npWithdrawn && coin >= NP_WITHDRAW;
                    if (done) {
                        coin -= NP_WITHDRAW;
                        npWithdrawn = true;
                    }
                }
                return ok(obj("result", done)).put("timestamp", System.currentTimeMillis());
            }
            case "member-identity/member-identity":
                return ok(obj("isIdentity", identitySet, "is18", adult));
            case "set-member-identity/set-member-identity":
                return setIdentity(p.optString("name"), p.optString("idCard"));
            case "game-time/game-time":
                gameMinutes += p.optInt("minute");
                return ok(obj("isantiaddiction", identitySet && !adult && gameMinutes >= MINOR_MINUTES_PER_DAY))
                        .put("1661852409077", System.currentTimeMillis());
            case "home/share-code":
                return png(21, 8, bits(md5(ownCode() + p.optString("alias"))), 0xffffff);
            case "home/share-stat-data":
                // One member here, so nobody has registered or activated with its code.
                return ok(obj("registerCount", 0, "activateCount", 0));
            case "home/pullupappconfigconfig2":
                return ok(obj("onSwitch", true, "antiAddiction", true, "wechartLoginWin", true,
                        "userLabelAnchor", "npVideo", "expiredAt", System.currentTimeMillis() + 12 * 3600_000L,
                        "splash2Time", 5, "openModuleSplash", true, "openSplash2", true, "resNotice", true,
                        "isNativeWithdraw", true, "isSupportAutoSign", true, "showFloatPacket", true,
                        "autoShowWithdrawDialog", true, "newcomerAdCode", "np_reward"));
            case "home/getappjsonconfig":
                // the self-rendered feed is GroMore's
                return ok(obj("isNativefeed", "csj_un".equals(System.getProperty(ADS_PROPERTY, "csj")), "expiredAt", System.currentTimeMillis() + 12 * 3600_000L));
            case "home/abtest":
                return ok(obj("parameters", obj("group", Math.floorMod((memberId + p.optInt("testid")).hashCode(), 2) == 0 ? "A" : "B").toString()));
            case "channel/screen-status":
                return ok(obj("isScreen", true));
            case "v1/othertabs":
                return ok(obj("tabs", obj("usercenter", arr(
                        obj("id", 1, "title", "下载应用领金币", "desc", "安装打开即可领取", "icon", baseUrl + "files/icon/task.png",
                                "action", 4, "actionSetting", obj("name", "示例应用", "package", APK_PACKAGE, "url", baseUrl + "files/app.apk")),
                        obj("id", 2, "title", "赚钱攻略", "desc", "看看怎么赚得更多", "icon", baseUrl + "files/icon/guide.png",
                                "action", 6, "actionSetting", obj("name", "赚钱攻略", "url", baseUrl + "page/help/guide"))))));
            case "ads/list":
                return ok(obj("adsList", arr(obj("type", 1, "width", 720, "height", 1280, "content",
                        Base64.getEncoder().encodeToString(page("示例广告", "<a href=\"" + baseUrl + "files/app.apk\">下载示例应用</a>")
                                .getBytes(StandardCharsets.UTF_8))))));
            case "share/bindalipay":
                if (p.optString("code").isEmpty()) {
                    return fail("授权码为空");
                }
                alipay = 1;
                return ok(null);
            case "files/resource.zip":
                return files()[0];
            case "js/main.js":
                return files()[1];
            case "files/app.apk":
                downloads.add(obj("Id", downloads.size() + 1, "Package", APK_PACKAGE, "Name", "示例应用", "Channel", "official",
                        "IsInstalled", false, "Date", now(), "AppId", "1072201", "MemberId", memberId == null ? "" : memberId,
                        "File_Address", baseUrl + "files/app.apk", "DownloadTime", now()));
                return files()[2];
            default:
                break;
        }
        switch (last) {
            case "binduser":
                return bindUser();
            case "blank":
                return ok(null);
            case "withdrawlist":
                return ok(withdrawList());
            case "rewarddo":
            case "rewarddoubledo": {
                int granted = Math.max(p.optInt("coin"), 0);
                if (memberId == null || granted == 0) {
                    return fail(memberId == null ? "用户尚未登录" : "奖励金额无效");
                }
                todayVideos++;
                savingPot += POT_PER_VIDEO;
                return ok(obj("coin", earn(granted)));
            }
            case "deduct":
            case "reward": {
                int amount = p.optInt("coin");
                if (memberId == null || ("deduct".equals(last) ? amount > coin : coin + amount < 0)) {
                    return fail(memberId == null ? "用户尚未登录" : "金币不足");
                }
                earn("deduct".equals(last) ? -amount : amount);
                return ok(obj("coin", amount));
            }
            case "rewardpreview": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < p.optInt("count"); i++) {
                    list.put(obj("id", "reward" + (i + 1), "coin", CHECKIN_COINS[i % CHECKIN_COINS.length]));
                }
                return ok(obj("list", list));
            }
            case "submitrecord":
                if (deviceRegisterTime == 0) {
                    deviceRegisterTime = System.currentTimeMillis();
                }
                return ok(adConfig());
            case "checkismatch":
                return ok(obj("isMatch", true));
            case "appupdate":
                return ok(obj("version", "1.0.1", "content", "修复已知问题", "apk", baseUrl + "files/app.apk", "must", 0, "ignore", 0));
            case "getthreedaynoinstalllist":
                events.add(path + " " + p);
                return ok(obj("awakenSeconds", 180, "list", new JSONArray(downloads)));
            case "alipayprivatekeyget":
                return ok(obj("aliPayId", "2021000000000000"));
            case "riskdevicecheck":
                return ok(obj("hasRisk", riskReported));
            case "riskdevicecollect":
                riskReported = true;
                return ok(null);
            case "riskdevicedaysadd":
                if (!day.equals(riskUpdateDay)) {
                    riskDays++;
                    riskUpdateDay = day;
                    riskUpdateTime = System.currentTimeMillis();
                }
                return ok(obj("days", riskDays, "updateTime", riskUpdateTime));
            case "riskdevicedayscheck":
                return ok(obj("days", riskDays, "updateTime", riskUpdateTime));
            case "fetchbrushconfig":
                return ok(obj("isImplement", false, "checkTime", 0));
            case "reportdevicetoken":
                return ok(obj("isImplement", false));
            case "resource.json":
                return obj("gameVersion", "1.0.0", "isForceUpdate", false,
                        "resourceChecksum", obj("path", "/resource.zip", "url", baseUrl + "files/resource.zip",
                                "size", files()[0].length, "hash", resourceHash()),
                        "scriptChecksums", arr(obj("path", "/js/main.js", "url", baseUrl + "files/js/main.js",
                                "size", files()[1].length, "hash", md5(files()[1]))));
            default:
                break;
        }
        if (last.endsWith(".png")) {
            return png(6, 8, null, last.hashCode() & 0x7f7f7f | 0x404040);
        }
        if (wantsPage || last.endsWith(".html") || path.contains("/page/") || path.contains("/game/")) {
            return page("示例页面", path);
        }
        events.add(path + " " + p);
        return ok(null);
    }

    private JSONObject bindUser() throws JSONException {
        if (memberId == null) {
            memberId = "100001";
            registeredDay = day;
            registered = now();
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return ok(obj("id", memberId, "isNewMember", isNewMember(), "time", registered));
    }

    private JSONObject checkin(int checkinType) throws JSONException {
        if (memberId == null) {
            return fail("用户尚未登录");
        }
        if (todayCheckins >= DAILY_CHECKINS) {
            return fail("今日签到次数已用完");
        }
        if (checkinType == 0 && System.currentTimeMillis() < nextCheckinAt) {
            return fail("还没到签到时间");
        }
        int reward = GENERAL_CHECKIN_COIN;
        if (!day.equals(lastCheckinDay)) {
            keepDays = (day.minusDays(1).equals(lastCheckinDay) ? keepDays % CHECKIN_COINS.length : 0) + 1;
            lastCheckinDay = day;
            reward = CHECKIN_COINS[keepDays - 1];
        }
        todayCheckins++;
        nextCheckinAt = System.currentTimeMillis() + CHECKIN_INTERVAL_SECONDS * 1000L;
        String key = UUID.randomUUID().toString();
        multipleKeys.put(key, reward);
        return ok(obj("coin", earn(reward), "mutiple", obj("mutiple", 1, "key", key)));
    }

    private JSONObject checkinSetting() throws JSONException {
        // today's day of the 7, counting today whether or not it is checked in yet
        int streak = day.equals(lastCheckinDay) ? keepDays : (day.minusDays(1).equals(lastCheckinDay) ? keepDays % CHECKIN_COINS.length : 0) + 1;
        long countdown = Math.max(0, (nextCheckinAt - System.currentTimeMillis() + 999) / 1000);
        return obj("checkinCoinList", arr(Arrays.stream(CHECKIN_COINS).boxed().toArray()),
                "checkinRemain", DAILY_CHECKINS - todayCheckins, "checkinTimes", todayCheckins,
                "checkinKeepDays", streak, "checkinCountdown", countdown, "ischeckin", true,
                "checkinIsOpen", true, "isautocheckin", false, "isDisplayRPBtn", true, "checkinCloseAble", 1,
                "checkinFromGeneral", GENERAL_CHECKIN_COIN, "checkVideoType", 1, "isAutoEjectWindow", true,
                "npCountdown", 3, "countdown", 3, "isAutoGetVideo", false, "npVideoType", 1, "isNpCloseBtn", true,
                "unShowAfterNp", false, "firstStatus", firstStatus, "firstReward", FIRST_REWARD,
                "firstTitle", "新人红包", "firstCountdown", 3,
                "noticeList", arr(obj("name", "用户138****2046", "value", "签到领取了" + CHECKIN_COINS[0] + "金币")));
    }

    private JSONObject setIdentity(String name, String idCard) throws JSONException {
        LocalDate birth;
        try {
            birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return fail("身份证号码有误");
        }
        if (name.isEmpty() || idCard.length() != 18 || birth.isAfter(day)) {
            return fail("姓名或身份证号码有误");
        }
        identitySet = true;
        realName = name;
        this.idCard = idCard;
        adult = Period.between(birth, day).getYears() >= 18;
        return ok(obj("result", true));
    }

    private JSONObject withdrawList() throws JSONException {
        JSONObject platforms = obj("zhifubao", true, "weixin", true);
        JSONArray list = arr(
                obj("coin", NP_WITHDRAW, "remain", npWithdrawn ? 0 : 1, "status", npWithdrawn ? 1 : 0,
                        "message", "新人专享", "isMeetViewCount", true, "drawtypesupport", platforms),
                obj("coin", 100000, "remain", 1, "status", 0, "message", "", "isMeetViewCount", todayVideos >= 3,
                        "drawtypesupport", platforms));
        return obj("bind", obj("alipay", alipay, "wechat", wechat), "wechat", wechat, "todayVideoTime", todayVideos,
                "additional", obj("todayViewCount", todayVideos, "viewcount", todayVideos, "needviewcount", 3,
                        "isMeetViewCount", todayVideos >= 3, "ischeck", todayCheckins > 0, "loginday", keepDays,
                        "needlogindays", 1, "ismultiple", false, "flag", "", "message", ""),
                "list", list);
    }

    /**
     * The ad config: the platform {@value #ADS_PROPERTY} names with an id for every ad type, chosen
     * for every type (csj by priority, csj_un and TopOn's top_un by their enable blocks; TopOn's app
     * id and key come under "backup").
     */
    private JSONObject adConfig() throws JSONException {
        String ads = System.getProperty(ADS_PROPERTY, "csj");
        String prefix = ads.replace('_', '-');
        JSONObject enable = obj("splashEnable", 1, "rewardEnable", 1, "fullscreenEnable", 1, "bannerEnable", 1,
                "feedEnable", 1, "interactionEnable", 1, "interactionfullEnable", 1);
        JSONArray platforms = arr(obj("channel", ads, "id", "standin-" + prefix, "appKey", "standin-" + prefix + "-key",
                "splash", prefix + "-splash", "reward", prefix + "-reward", "fullscreen", prefix + "-fullscreen",
                "banner", prefix + "-banner", "feed", prefix + "-feed", "interaction", prefix + "-interaction",
                "interactionfull", prefix + "-interactionfull", "bannerRenderType", 1, "interactionRenderType", 1));
        if (!"csj".equals(ads)) {
            // CSJ's app id: the start waits for CSJ's init beside TopOn's, and GroMore's splash
            // falls back on a CSJ splash (its code in splashBottomCode)
            platforms.put(obj("channel", "csj", "id", "standin-csj", "appKey", "standin-csj-key"));
        }
        JSONArray positions = new JSONArray();
        if ("backup".equals(ads)) {
            platforms.put(new JSONObject(platforms.getJSONObject(0).toString()).put("channel", "top_un"));
        } else if ("csj_un".equals(ads)) {
            enable.put("splashBottomCode", "csj-splash");
            // the newcomer dialogs' self-rendered feeds (the codes NewcomerRewardManager preloads), which
            // GroMore serves by position, with an id of their own apart from the express feeds'
            for (String code : new String[]{"np_nativefeed", "checkin_nativiefeed"}) {
                positions.put(obj("code", code, "type", 0, "csj_un", prefix + "-native-feed", "csj_unEnable", 1));
            }
        }
        JSONArray priority = new JSONArray();
        for (int type : new int[]{0, 1, 2, 3, 4, 5, 7}) {
            priority.put(obj("type", type, "csj", 10));
        }
        JSONObject navigation = obj("defaultIndex", 0, "defaultIndexV2", 0, "channel", new JSONArray(), "list", arr(
                tab("native_egret", "游戏", "game"), tab("QFQ_WEB", "福利", "web").put("url", baseUrl + "page/welfare.html"),
                tab("QFQ_MINE", "我的", "mine"), tab("native_setting_v1", "设置", "setting")));
        JSONObject template = obj("bottomNavigationList", navigation, "verifyBottomNavigationList", navigation,
                "channelNavigationList", new JSONArray(), "weChatAppID", "wx00000000standin", "xiQuAppID", "",
                "umengAppkey", "", "umengMessageSecret", "", "liveStateInterval", arr(30, 60),
                "showRewardVideoTips", "1", "requirePrivacyAgreement", "1",
                "riskIndicator", obj("limit", 3, "showExitNow", true),
                "download", obj("onoff", true, "autoTime", 5, "ejectCount", 1, "interval", 60,
                        "list", arr(obj("packageName", APK_PACKAGE, "url", baseUrl + "files/app.apk"))));
        JSONObject config = obj("turn", 1, "adTurn", 1, "day", 1, "adPopConfirm", 0, "off", 0, "isForceWaterfall", 0,
                "appId", 1072201, "channel", "official", "aid", memberId == null ? "" : memberId, "csite", "",
                "register_time", deviceRegisterTime, "platform_str", ads, "activity_platform", ads,
                "barrel", "", "ab_test_groups", "", "dimension", new JSONObject(), "position", positions,
                "priority", priority, "template", template, "platform", platforms);
        return "csj".equals(ads) ? config : config.put("backup".equals(ads) ? "top_unEnable" : "csj_unEnable", enable);
    }

    private JSONObject tab(String name, String title, String iconName) throws JSONException {
        return obj("name", name, "title", title, "url", "", "normalColor", "#999999", "selectedColor", "#f1402c",
                "normalImg", baseUrl + "files/icon/" + iconName + ".png",
                "selectedImg", baseUrl + "files/icon/" + iconName + "_on.png", "supportPreloading", 0, "action", 0);
    }

    // ---- state helpers

    private void rollDay() {
        LocalDate today = LocalDate.now();
        if (!today.equals(day)) {
            day = today;
            todayCoin = 0;
            todayVideos = 0;
            todayCheckins = 0;
            nextCheckinAt = 0;
            gameMinutes = 0;
        }
    }

    private int earn(int amount) {
        coin += amount;
        if (amount > 0) {
            todayCoin += amount;
        }
        return amount;
    }

    private boolean isNewMember() {
        return day.equals(registeredDay);
    }

    private boolean canAwardPot() {
        return savingPot > 0 && !day.equals(lastPotAward);
    }

    private static long secondsToMidnight() {
        return 86400 - LocalTime.now().toSecondOfDay();
    }

    /** The member's own invite code. */
    private String ownCode() {
        return memberId == null ? "" : Long.toString(Long.parseLong(memberId), 36).toUpperCase();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- replies

    private JSONObject ok(Object model) throws JSONException {
        return obj("status", 0, "msg", "", "ext", ext(), "model", model == null ? new JSONObject() : model);
    }

    private JSONObject fail(String msg) throws JSONException {
        return obj("status", 1, "msg", msg, "ext", ext());
    }

    private JSONObject ext() throws JSONException {
        return obj("uid", memberId == null ? "" : memberId, "coin", coin, "cash", coin / 10000.0,
                "bonusCash", coin / 10000.0, "token", token == null ? "" : token, "systime", now(),
                "ts", String.valueOf(System.currentTimeMillis()), "ltype", wechat, "sc", ownCode(), "today", todayCoin);
    }

    private static JSONObject obj(Object... keyValues) throws JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    private static JSONArray arr(Object... items) {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(item);
        }
        return array;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
    }

    // ---- files made at run time

    /** The game resource zip, the game script and the APK. */
    private byte[][] files() {
        if (apk == null) {
            resourceZip = zip(RESOURCE_FILES);
            mainJs = "console.log('stand-in game script');\n".getBytes(StandardCharsets.UTF_8);
            apk = zip("AndroidManifest.xml", "<manifest package=\"" + APK_PACKAGE + "\"/>",
                    "assets/readme.txt", "APK served by the backend stand-in.");
        }
        return new byte[][]{resourceZip, mainJs, apk};
    }

    /** As ResourceHasher.hashDirectory: md5 of the sorted md5s of the files under resource/. */
    private String resourceHash() {
        List<String> hashes = new ArrayList<>();
        for (int i = 1; i < RESOURCE_FILES.length; i += 2) {
            hashes.add(md5(RESOURCE_FILES[i]));
        }
        hashes.sort(null);
        return md5(String.join("", hashes));
    }

    private static byte[] zip(String... namesAndTexts) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A square PNG of cells x cells blocks of scale pixels: dark where a bit is set, else color. */
    private static byte[] png(int cells, int scale, BitSet dark, int color) {
        int size = cells * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int c = dark != null && dark.get(y / scale * cells + x / scale) ? 0x202020 : color;
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(raw.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The bits of a hex string, one per cell. */
    private static BitSet bits(String hex) {
        return BitSet.valueOf(new java.math.BigInteger(hex + hex + hex + hex, 16).toByteArray());
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
