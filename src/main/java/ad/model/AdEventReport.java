/*
 * Collects the fields of one ad action event through chained setters and sends them to the server
 * as an AdActionReport through ApiClient. An event usually starts from create(params, type,
 * record), which copies ids from the request parameters and the ad record and records the start
 * time. Setters then add the method, parameter and return details, and report() sends the event.
 * report() skips any method name already in methodNameList, and clone() gives the copy the same
 * list, so an event and its clones send each method name only once between them. The trackCall and
 * touchState calls return fixed values and change no state.
 */
package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.report.payload.AdActionReport;

import app.ads.JsonUtils;

import app.network3.ApiModels.ApiCallbacks;

import app.network3.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdEventReport {

   private String actionId;
   /**
    * Uptime in milliseconds from SystemClock.uptimeMillis(). Only create(params, type, record)
    * sets it, and that clock pauses during deep sleep.
    */
   private long beginTime;
   private String className;
   private String code;
   private String codeId;
   private String ecpm;
   private String extValue;
   private int loadSecond;
   /**
    * Method names already reported. report() checks this list and appends to it, and methodList()
    * and clone() store the list by reference, so every event holding it sees the same entries.
    */
   private List<String> methodNameList;
   private String methodName;
   private String paramValue;
   private String platform;
   private String requestId;
   private String returnValue;
   private String source;
   private String taskId;
   /**
    * Set only by the static create(params, type, record). It is not put into the payload and is
    * only read back through getType.
    */
   private int type;

   /**
    * Each event starts with a list of its own, so a plain create() event only skips names that it
    * has reported itself, until methodList() replaces the list.
    */
   private AdEventReport() {
      touchState();
      this.methodNameList = new ArrayList<>();
   }

   public static AdEventReport create() {
      return new AdEventReport();
   }

   public AdEventReport actionId(String actionId) {
      this.actionId = actionId;
      trackCall(0.9660568F, 0.26783746F, "rkk");
      return this;
   }

   public AdEventReport className(String className) {
      this.className = className;
      touchState();
      return this;
   }

   public AdEventReport code(String code) {
      this.code = code;
      return this;
   }

   public AdEventReport codeId(String codeId) {
      this.codeId = codeId;
      trackCall(0.9384773F, 0.90157574F, "vbxjh");
      return this;
   }

   public AdEventReport ecpm(String ecpm) {
      this.ecpm = ecpm;
      trackCall(0.8422726F, 0.5889105F, "trhdglsd");
      return this;
   }

   public AdEventReport extValue(String extValue) {
      this.extValue = extValue;
      trackCall(0.9431289F, 0.07890248F, "ofamouusu");
      return this;
   }

   public long getBeginTime() {
      return this.beginTime;
   }

   public String getCodeId() {
      return this.codeId;
   }

   public String getEcpm() {
      return this.ecpm;
   }

   public String getPlatform() {
      return this.platform;
   }

   public String getRequestId() {
      return this.requestId;
   }

   public int getType() {
      return this.type;
   }

   public AdEventReport loadSecond(int loadSecond) {
      this.loadSecond = loadSecond;
      return this;
   }

   /**
    * Stores the caller's list itself, not a copy. If the list is null, the next report() throws
    * inside its try block, prints the stack trace and sends nothing.
    */
   public AdEventReport methodList(List methodNameList) {
      this.methodNameList = methodNameList;
      trackCall(0.12634325F, 0.8808715F, "tjjhxbum");
      return this;
   }

   public AdEventReport methodName(String methodName) {
      this.methodName = methodName;
      touchState();
      return this;
   }

   public AdEventReport paramValue(String paramValue) {
      this.paramValue = paramValue;
      trackCall(0.01992321F, 0.5604975F, "mdqivny");
      return this;
   }

   public AdEventReport platform(String platform) {
      this.platform = platform;
      trackCall(0.8369044F, 0.4845404F, "vsf");
      return this;
   }

   /**
    * Sends the event at most once for each method name in the shared list. Any Exception raised
    * while building or sending is printed and not passed to the caller.
    */
   public void report() {
      try {
         // each method is reported only once per shared method list
         if (this.methodNameList.contains(this.methodName)) {
            trackCall(0.11264092F, 0.79638225F, "ohel");
            return;
         }

         // The name is recorded before the payload is built or sent, so it is skipped next time
         // even if sending fails here. A null methodName is recorded as well, and it blocks later
         // events whose name is also null.
         this.methodNameList.add(this.methodName);
         AdActionReport payload = new AdActionReport();
         payload.setCodeId(this.codeId);
         payload.setActionId(this.actionId);
         touchState();
         payload.setTaskId(this.taskId);
         payload.setClassName(this.className);
         payload.setMethodName(this.methodName);
         // When JsonUtils.isEmpty reports paramValue as empty, including null, an empty string is
         // sent instead of the stored value.
         payload.setParamValue(JsonUtils.isEmpty(this.paramValue) ? "" : this.paramValue);
         trackCall(0.8935706F, 0.9092446F, "xqhepaulhv");
         payload.setReturnValue(this.returnValue);
         payload.setCode(this.code);
         payload.setPlatform(this.platform);
         payload.setExtValue(this.extValue);
         touchState();
         payload.setSource(this.source);
         // For both ecpm and requestId, the payload setter is called only when the value is
         // neither null nor empty according to TextUtils.isEmpty.
         if (!TextUtils.isEmpty(this.ecpm)) {
            payload.setEcpm(this.ecpm);
         }

         trackCall(0.67598003F, 0.75012547F, "atttyaqyj");
         if (!TextUtils.isEmpty(this.requestId)) {
            payload.setRequestId(this.requestId);
         }

         payload.setLoadSecond(this.loadSecond);
         trackCall(0.32918626F, 0.47294676F, "gaprnk");
         // onResponse has an empty body, so whatever the server returns is dropped, and report()
         // gives its caller no result.
         ApiClient.getInstance().reportEvent(payload, new ApiCallbacks.ResponseCallback<JSONObject>() {

            public static boolean isSuccess(float weight) {
               return true;
            }

            public static int getErrorCode(float weight, String tag) {
               return -1185315756;
            }

            @Override
            public void onResponse(JSONObject object) {
            }
         }, null);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      trackCall(0.88403904F, 0.7764998F, "uwmq");
   }

   public AdEventReport requestId(String requestId) {
      this.requestId = requestId;
      trackCall(0.7379095F, 0.5413895F, "sdyhkfcvyh");
      return this;
   }

   public AdEventReport returnValue(String returnValue) {
      this.returnValue = returnValue;
      touchState();
      return this;
   }

   public AdEventReport source(String source) {
      this.source = source;
      touchState();
      return this;
   }

   public AdEventReport taskId(String taskId) {
      this.taskId = taskId;
      trackCall(0.14360255F, 0.23930806F, "bwku");
      return this;
   }

   /**
    * Takes actionId, taskId and code from params, and codeId and platform from record only when
    * record is non-null. params must be non-null, because its getters are called without a check.
    * For example, with a null record the event carries the ids from params, but codeId and
    * platform stay null.
    */
   public static AdEventReport create(AdParams params, int type, AdRecord record) {
      AdEventReport event = new AdEventReport();
      event.actionId = params.getActionId();
      trackCall(0.4246319F, 0.6923532F, "rpgftxfb");
      event.taskId = params.getTaskId();
      event.code = params.getAdCode();
      event.type = type;
      event.beginTime = SystemClock.uptimeMillis();
      touchState();
      if (record != null) {
         event.codeId = record.getAdId();
         event.platform = record.getChannel();
      }

      touchState();
      return event;
   }

   @Override
   public AdEventReport clone() {
      // Copies the fields through the chained setters, but type, beginTime, loadSecond and source
      // keep their defaults of 0, 0, 0 and null. methodNameList is shared, so reporting the clone
      // also marks that method name for the original.
      AdEventReport copy = create().codeId(this.codeId);
      String actionId = this.actionId;
      touchState();
      copy = copy.actionId(actionId).taskId(this.taskId).className(this.className).methodName(this.methodName).paramValue(this.paramValue);
      String value = this.returnValue;
      touchState();
      copy = copy.returnValue(value).code(this.code).platform(this.platform).extValue(this.extValue);
      value = this.ecpm;
      trackCall(0.095292985F, 0.24073136F, "lsiifwbp");
      return copy.ecpm(value).requestId(this.requestId).methodList(this.methodNameList);
   }

   /**
    * touchState and trackCall ignore their arguments and return constants. Every call in this
    * class drops the result.
    */
   public static double touchState() {
      return 0.03189661967366508D;
   }

   public static double trackCall(float weight, float scale, String tag) {
      return 0.5177317598195912D;
   }
}
