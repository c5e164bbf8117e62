/*
 * Carries one package download task through an Android Parcel: the URL, package name, callback and
 * option strings, the progress value and the auto-install flag. writeToParcel writes the values,
 * and CREATOR rebuilds them through the Parcel constructor, so both must handle the six values in
 * the same order.
 */
package ad.model.info;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTaskInfo implements Parcelable{

    public String pkName;
    public String pkUrl;//apk下载地址
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;//是否不自动安装, 0 自动安装 ， 1，不自动安装

    /**
     * The URL comes before the name in the parameter list. disAutoInstall is fixed at 0, so tasks
     * built this way install automatically.
     */
    public DownloadTaskInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        disAutoInstall = 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: pkUrl, pkName, pgCallback, jsonOpt, progress,
        // disAutoInstall. A new field must go at the same position both here and in the Parcel
        // constructor.
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    public DownloadTaskInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    public static final Creator<DownloadTaskInfo> CREATOR = new Creator<DownloadTaskInfo>() {
        @Override
        public DownloadTaskInfo createFromParcel(Parcel source) {
            return new DownloadTaskInfo(source);
        }

        @Override
        public DownloadTaskInfo[] newArray(int size) {
            return new DownloadTaskInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote, so a change to one side without the other
     * would put values into the wrong fields.
     */
    public DownloadTaskInfo(Parcel parcel) {
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }
}
