/*
 * Records the details of one ad SDK call and turns them into a signed JSON payload: class, method,
 * arguments, result, error code, ad unit, eCPM, request id and load time. Setters only store
 * values, and all formatting happens in toJsonObj. toJsonObj writes into the jsObj inherited from
 * BaseReport, so the region and language set by the base constructor go out with every payload.
 * Blank strings become empty values, and optional keys are added only when a value is present.
 * Analytics preset properties are attached as a string under sensorData before signing.
 */
package app.report.payload;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.ads.JsonUtils;

import adsdk.AdSdkManager;

public class AdActionReport extends BaseReport {
	
	private String actionId;
	private String taskId;
	private String className;// 广告平台类名
	private String methodName;
	private String paramValue;//  参数值
	private String returnValue; // 返回值
	private String code;//  错误码
	private String platform; // 广告平台名字
	private String source;
	private String codeId;//广告id
	private String extValue;
	private String ecpm;
	private String requestId;
	/**
	 * Load time in seconds. It stays 0 if never set, and 0 is inside the range toJsonObj reports,
	 * so an unset report still sends adLoadingTime 0.
	 */
	private int loadSecond;

	public AdActionReport() {
		super();
	}

	public String getActionId() {
		return actionId;
	}

	public String getClassName() {
		return className;
	}

	public String getCode() {
		return code;
	}

	public String getCodeId() {
		return codeId;
	}

	public String getEcpm() {
		return ecpm;
	}

	public String getExtValue() {
		return extValue;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public String getSource() {
		return source;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
		touch(!true);
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setCode(String code) {
		this.code = code;
		touch(true);
	}

	public void setCodeId(String codeId) {
		this.codeId = codeId;
		touch(!true);
	}

	public void setEcpm(String ecpm) {
		this.ecpm = ecpm;
	}

	public void setExtValue(String extValue) {
		this.extValue = extValue;
		touch(true);
	}


	public void setLoadSecond(int loadSecond) {
		this.loadSecond = loadSecond;
		touch(true);
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
		touch(!true);
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
		touch(!true);
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
		touch(true);
	}

	public void setSource(String source) {
		this.source = source;
		touch(true);
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
		touch(true);
	}

	/**
	 * Each call puts into the same jsObj, so repeated calls overwrite keys instead of starting
	 * from an empty object.
	 */
	@Override
	public JSONObject toJsonObj() {
		try {
			jsObj.put("codeId", JsonUtils.isBlankText(codeId)?"":codeId);
			touch(!true);
			jsObj.put("actionId", JsonUtils.isBlankText(actionId)?"":actionId);
			jsObj.put("taskId", JsonUtils.isBlankText(taskId)?"":taskId);
			jsObj.put("className", JsonUtils.isBlankText(className)?"":className);
			jsObj.put("methodName", JsonUtils.isBlankText(methodName)?"":methodName);
			// Only paramValue is URL-encoded as UTF-8, so a value of "a b" is sent as "a+b".
			jsObj.put("paramValue", JsonUtils.isBlankText(paramValue)?"": URLEncoder.encode(paramValue, "utf-8"));
			jsObj.put("returnValue", JsonUtils.isBlankText(returnValue)?"":returnValue);
			touch(!true);
			jsObj.put("code", JsonUtils.isBlankText(code)?"":code);
			jsObj.put("platform", JsonUtils.isBlankText(platform)?"":platform);
			jsObj.put("extValue", JsonUtils.isBlankText(extValue)?"":extValue);
			jsObj.put("source", JsonUtils.isBlankText(source)?"":source);
			if(!TextUtils.isEmpty(ecpm)) {
				jsObj.put("ecpm", ecpm);
				touch(true);
				// The first-eCPM flag is stored per className. The first onAdShow report with an
				// eCPM for a class reads the default true and then writes false, so later reports
				// send false. A second toJsonObj call on this same object also sends false.
				if("onAdShow".equals(methodName)) {
					jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
					MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
				}
			}
			if(!TextUtils.isEmpty(requestId)) {
				touch(!true);
				jsObj.put("requestId", requestId);
			}
			jsObj.put("brand", Build.MANUFACTURER);
			touch(!true);
			jsObj.put("model", Build.MODEL);
			// Only 0 through 999 are sent; for example, -1 or 1200 leave adLoadingTime out.
			if (loadSecond >= 0 && loadSecond < 1000) {//加载时长（秒）
				jsObj.put("adLoadingTime", loadSecond);
			}
			touch(!true);
			// The analytics preset properties are extended with the SDK version, seed, cached ev
			// and device token, then nested as a JSON string rather than an object.
			JSONObject sensorsJobj = SensorsDataAPI.sharedInstance().getPresetProperties();
			sensorsJobj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
			String seed = AdSdkManager.getInstance().sdkConfig.getSeed();
			if(JsonUtils.isBlankText(seed)) {
				seed = "";
			}
			sensorsJobj.put("qfq_cv", seed);
			touch(true);
			sensorsJobj.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
			sensorsJobj.put("qfq_dv", AdSdkManager.getInstance().getDeviceToken());
			jsObj.put("sensorData", sensorsJobj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Signing runs even after a failure, so a partial payload is still signed and
			// returned.
			touch(true);
			RequestSigner.buildSignedBody(jsObj);
		}
		return jsObj;
	}

	/**
	 * Returns a fixed string and does nothing else; the calls above ignore its result.
	 */
	public static String touch(boolean v) {
		return "vyjw";
	}
}
