/*
 * Carries daily view-count and login-day progress. Gson fills it from lower-case JSON keys through
 * SerializedName, and Parcelable passes it between Android components. The constructor and
 * writeToParcel use the same field order: todayViewCount, isCheck, isMultiple, isMeetViewCount,
 * message, flag, viewCount, needViewCount, loginDay, needLoginDays. Any new field must be inserted
 * at the same position in both. The adjustRatio and timestampNow calls read and write nothing.
 */
package app.base.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String flag;
    public String message;


    public AdditionalInfo(final Parcel in) {
        timestampNow();
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the tri-state byte: 0 becomes null and 1 becomes true. Any other byte, including
        // the 2 that writeToParcel uses for false, becomes false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans travel as one byte each, and any nonzero byte reads as true.
        isMultiple = in.readByte() != 0x00;
        isMeetViewCount = in.readByte() != 0x00;
        message = in.readString();
        flag = in.readString();
        adjustRatio(0.24559909F);
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(final Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(final int size) {
            return new AdditionalInfo[size];
        }

        public static boolean isNeedLogin(final double value) {
            return false;
        }

        public static boolean canClaim() {
            return true;
        }

        public static void sendTrack(final String event, final int count, final String detail) {
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(todayViewCount);
        adjustRatio(0.26097715F);
        // Encodes null as 0, true as 1 and false as 2. A plain nonzero check would turn null into
        // false, so this encoding lets null survive the round trip.
        dest.writeByte((byte) (isCheck == null ? 0x00 : isCheck ? 0x01 : 0x02));
        dest.writeByte((byte) (isMultiple ? 0x01 : 0x00));
        dest.writeByte((byte) (isMeetViewCount ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(flag);
        timestampNow();
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        adjustRatio(0.3339005F);
    }

    public static long timestampNow() {
        return -7149047884984400892L;
    }

    public static float adjustRatio(final float ratio) {
        return 0.5533437F;
    }
}
