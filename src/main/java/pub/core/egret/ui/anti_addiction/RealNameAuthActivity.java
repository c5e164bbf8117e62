/*
 * Collects a real name and an 18-character ID number, checks both locally, and posts them to the
 * identity endpoint. On success it shows either the anti-addiction rules or a confirmation.
 * submitForm drives the flow: it validates the name, then calls isValidIdCard, which through
 * checkBirthDate also stores isAdult as a side effect. Only then does it call submitIdentity,
 * whose success callback reads isAdult. The back key is swallowed, so the screen closes only after
 * a successful submission.
 */
package pub.core.egret.ui.anti_addiction;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.http.HttpRequest;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.usercenter.ApiConfig;

import annotation.ValueHintAnnotation;

import app.support.SoftKeyboardAdjuster;
import app.support.ToastUtils;

import share.ClickDebouncer;

public class RealNameAuthActivity extends BaseActivity {

    //加权因子
    private final int[] idWeights;
    /**
     * Indexed by the weighted sum modulo 11, so it has 11 entries; the chosen entry is compared as
     * a character code with the last ID character.
     */
    private final int[] checkCodeTable;
    private final String idCardPattern;
    //是否成年
    private boolean isAdult;
    //虚拟软键盘辅助
    private SoftKeyboardAdjuster realNameHelper;

    public RealNameAuthActivity() {
        this.checkCodeTable = new int[]{49, 48, 88, 57, 56, 55, 54, 53, 52, 51, 50};
        // One weight for each of the first 17 characters; the 18th is the check character and is
        // not weighted.
        this.idWeights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        this.idCardPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    }

    /**
     * Returns false for null, for a trimmed length other than 8, or for a date that strict parsing
     * rejects. isAdult is overwritten only when parsing succeeds, so a failed check leaves the
     * previous value.
     */
    private boolean checkBirthDate(final String birthDay) {
        if (birthDay == null) {
            return false;
        }
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        if (birthDay.trim().length() != simpleDateFormat.toPattern().length()) {
            return false;
        }
        // Non-lenient parsing makes impossible dates such as a 30th of February throw
        // ParseException instead of rolling over into the next month.
        simpleDateFormat.setLenient(false);
        try {
            final Date parse = simpleDateFormat.parse(birthDay.trim());
            final Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            // Fields 1 and 11 to 14 are YEAR, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The
            // threshold is the same month and day 18 years after birth, at local midnight; birth
            // year 2000 gives a threshold in 2018.
            instance.add(1, 18);
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            this.isAdult = (System.currentTimeMillis() >= instance.getTimeInMillis());
        } catch (ParseException ex) {
            return false;
        }
        return true;
    }

    private void submitIdentity(final String realName, final String idCard) {
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "game/set-member-identity/set-member-identity")
                .addParam("idCard", idCard)
                .addParam("name", realName)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(final String message) {
                        super.onFailure(message);
                        ToastUtils.showMessage(getApplicationContext(), TextUtils.isEmpty(message) ? "\u9a8c\u8bc1\u5f02\u5e38,\u8bf7\u91cd\u8bd5" : message);
                    }

                    @Override
                    public void onSuccess(final JSONObject object) {
                        super.onSuccess(object);
                        if (object != null && object.optBoolean("result")) {
                            // isAdult was set by checkBirthDate while submitForm validated this
                            // same ID. Minors are sent to AntiAddictionActivity with type 0, the
                            // default rules text, and lifecycle monitoring is started; adults only
                            // get a message.
                            if (!isAdultUser(RealNameAuthActivity.this)) {
                                AntiAddictionActivity.start(weakSelf.get(), 0);
                                AntiAddictionManager.getInstance().startLifecycleMonitor(false);
                            } else {
                                ToastUtils.showMessage(getApplicationContext(), "\u60a8\u5df2\u5b8c\u6210\u5b9e\u540d\u767b\u8bb0");
                            }
                            // Reached only when the server reports result true; otherwise the
                            // activity stays open so the user can retry.
                            RealNameAuthActivity.this.finish();
                        } else {
                            ToastUtils.showMessage(getApplicationContext(), "\u9a8c\u8bc1\u5f02\u5e38,\u8bf7\u91cd\u8bd5");
                        }
                    }
                });
    }

    public static boolean isAdultUser(final RealNameAuthActivity activity) {
        return activity.isAdult;
    }

    private void submitForm() {
        final String realName = ((EditText) this.findViewById(R.id.edt_name)).getText().toString().trim();
        final String idCard = ((EditText) this.findViewById(R.id.edt_id_card)).getText().toString().trim();
        // The name must be non-empty after trimming and at most 19 characters long.
        if (TextUtils.isEmpty(realName) || realName.length() >= 20) {
            ToastUtils.showMessage(this.getApplicationContext(), "\u771f\u5b9e\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\u4e14\u957f\u5ea6\u5c0f\u4e8e20");
            return;
        }
        boolean validIdCard;
        // isValidIdCard parses substrings with Integer.parseInt, so non-digits in the birth-date
        // part throw NumberFormatException, which is treated here as an invalid ID.
        try {
            validIdCard = this.isValidIdCard(idCard);
        } catch (NumberFormatException ex) {
            validIdCard = false;
        }
        if (!validIdCard) {
            ToastUtils.showMessage(this.getApplicationContext(), "\u8eab\u4efd\u8bc1\u6821\u9a8c\u4e0d\u901a\u8fc7");
            return;
        }
        this.submitIdentity(realName, idCard);
    }

    private boolean isValidIdCard(final String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd; the year must lie between 1900 and
        // the current year.
        final String birthYearStr = idCard.substring(6, 10);
        final int birthYear = Integer.parseInt(birthYearStr);
        if (birthYear < 1900 || birthYear > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }
        final String birthMonthStr = idCard.substring(10, 12);
        final int birthMonth = Integer.parseInt(birthMonthStr);
        if (birthMonth < 1 || birthMonth > 12) {
            return false;
        }
        final String birthDayStr = idCard.substring(12, 14);
        final int birthDay = Integer.parseInt(birthDayStr);
        // These range checks catch only grossly wrong values; checkBirthDate then rejects dates
        // that do not exist.
        if (birthDay < 1 || birthDay > 31 || !this.checkBirthDate(birthYearStr + birthMonthStr + birthDayStr)) {
            return false;
        }
        final char[] idCardChars = idCard.toUpperCase().toCharArray();
        int value = 0;
        // Every character must be a digit, except that the last may be X after upper-casing; the
        // last is left out of the sum. For example, seventeen 1s give the sum of the weights, 100,
        // and 100 % 11 = 1, so the last character must equal checkCodeTable[1].
        for (int index = 0; index < idCardChars.length; ++index) {
            if (index == idCardChars.length - 1 && idCardChars[index] == 'X') {
                break;
            }
            if (idCardChars[index] < '0' || idCardChars[index] > '9') {
                return false;
            }
            if (index >= idCardChars.length - 1) {
                continue;
            }
            value += (idCardChars[index] - '0') * this.idWeights[index];
        }
        return idCardChars[idCardChars.length - 1] == this.checkCodeTable[value % 11];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.realNameHelper != null) {
            // The null check covers destruction before initViews attached the helper.
            this.realNameHelper.detach();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // As with the empty onBackPressed, the form cannot be dismissed without a successful
            // submission.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable @ValueHintAnnotation final Bundle bundle) {
        realNameHelper = SoftKeyboardAdjuster.attach(weakSelf.get());
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.btn_positive), () -> submitForm());
    }

    @Override
    public void onBackPressed() {

    }
}
