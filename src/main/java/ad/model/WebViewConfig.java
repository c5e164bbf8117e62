/*
 * Parcelable settings for a web page screen: URL, title, orientation, toolbar flags and a status
 * bar color. Instances come from Builder, which fills a new object through the private
 * constructor, or from CREATOR, which rebuilds one from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position.
 * The static helpers called along the way either return fixed values or return without changing
 * state, so they do not touch the fields.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {

    private String url;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    /**
     * This field has no setter. It is set only by Builder.build or by reading a Parcel.
     */
    private int orientation;
    private String title;

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }
    public int getToolbarStatus() {
        return toolbarStatus;
    }
    public String getUrl() {
        return url;
    }
    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Reads fields in this order: url, title, orientation, three flag bytes, hasInterceptBackBtn,
     * toolbarStatus, statusBarColor. A new field must be added at the same position here and in
     * writeToParcel, or every later value is read as the wrong type.
     */
    public WebViewConfig(Parcel in) {
        // These helper calls return constants or false, and nothing is read from the Parcel until
        // the next block.
        checkExpiry(-4011254008429991968L);
        getLabelKey();
        computeChecksum(0.6542239330099943D);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // A byte of 0 means false and anything else means true. writeToParcel only ever writes 1
        // or 0.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        getLabelKey();
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to recreate the object from a
     * Parcel.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so reading order lives in one place.
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }

        // The helpers inside CREATOR are never called by createFromParcel or newArray. Each one
        // returns a fixed value or does nothing.
        public static String buildLabel(double value, boolean enabled, String key, long timestamp) {
            return "wirre";
        }

        public static int computeFlags(float ratio, boolean enabled, String key) {
            return -1587670665;
        }

        public static void notifyLoadEvent(double value, float ratio, String key, int count) {
        }

        public static long getSequenceId() {
            return 9148779669832947257L;
        }
    };

    /**
     * Private, so outside code builds instances through Builder or CREATOR. Fields stay at null,
     * false and 0 until build copies values in.
     */
    private WebViewConfig() {
        checkExpiry(9178514346063425782L);
        getLabelKey();
        checkExpiry(5125128307477563137L);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // computeHash returns a constant and writes nothing, so the Parcel layout is unchanged
        // between url and title.
        long computeHash = computeHash(0.29407823F, 480198447, 0.98555374F);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        int computeChecksum = computeChecksum(0.5797863995458453D);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // Runs only for a non-empty color. The checksum result is discarded and does not affect
        // what gets written below.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            computeChecksum(0.9818864433763176D);
        }
        // always written, since the parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Returns the same string each time. The constructors call it without using the result.
     */
    public static String getLabelKey() {
        return "jtebr";
    }

    public static long computeHash(float ratio, int seed, float scale) {
        return -5739973137611789166L;
    }

    public static int computeChecksum(double value) {
        return 934333566;
    }

    /**
     * Returns false for any timestamp.
     */
    public static boolean checkExpiry(long timestamp) {
        return false;
    }


    /**
     * Builder defaults: flags false, toolbarStatus 0, orientation 0, strings null. Each setter
     * returns this for chaining. build can be called more than once, and each call makes a new
     * config from the current values.
     */
    public static class Builder {

        private String url;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private boolean hasRefresh = false;
        private int toolbarStatus = 0;
        private String title;
        private int orientation;
        private String statusBarColor;

        public Builder() {
            markStep(-898039585208597992L);
            markStep(883532493601285845L);
        }

        public Builder url(String url) {
            this.url = url;
            markStep(-6753853629899693355L);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            markStep(8753296258657542491L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markStep(-2880082803265766062L);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markStep(-5635326062161676630L);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            markStep(6751061431007806548L);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markStep(-5006251110095183914L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            markStep(3180679906796434830L);
            return this;
        }


        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            markStep(-5277818064340695427L);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markStep(-5421427598665113322L);
            return this;
        }

        /**
         * Returns a fixed float and keeps no state, so the setters' calls to it do not change the
         * result of build.
         */
        public static float markStep(long seed) {
            return 0.80825233F;
        }

        /**
         * Copies all nine fields into a fresh instance through the private constructor and private
         * fields, which Builder can reach because it is nested in WebViewConfig. The new config
         * does not share builder state, so later setter calls do not change configs already built.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            config.url = this.url;
            config.hasBack = this.hasBack;
            this.markStep(2215187156513893951L);
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            this.markStep(183194972155567132L);
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            return config;
        }
    }

}
