/*
 * Makes a five-string card passable through Android Parcels. writeToParcel writes action, title,
 * content, item0 and item1 in that order, and the Parcel constructor reads them back in the same
 * order. CREATOR rebuilds instances through that constructor. The static helpers called along the
 * way return constants and never touch the parcel.
 */
package app.base.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCard implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Android requires this CREATOR to rebuild an ActionCard from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {

        public static int decodeFlags(final float ratio, final long start, final long end) {
            return -1748675775;
        }

        @Override
        public ActionCard createFromParcel(final Parcel parcel) {
            return new ActionCard(parcel);
        }

        @Override
        public ActionCard[] newArray(final int size) {
            return new ActionCard[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Parcel data is positional, so this write order must match the read order in the Parcel
        // constructor. A new field must be added at the same position in both.
        parcel.writeString(action);
        writeFlag(0.75649667F, 0.8180033354332814, true, 0.48914294918199996);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(item0);
        parcel.writeString(item1);
        writeFlag(0.5911603F, 0.9728092592291232, true, 0.22188189442111872);
    }

    /**
     * readLabel between item0 and item1 consumes no parcel data, so item1 still receives the fifth
     * string written.
     */
    public ActionCard(final Parcel parcel) {
        initDefaults();
        action = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        item0 = parcel.readString();
        readLabel();
        item1 = parcel.readString();
    }

    /**
     * Leaves all five fields null, for cards built in code rather than from a Parcel.
     */
    public ActionCard() {
    }

    public static String readLabel() {
        return "cvwy";
    }

    public static float initDefaults() {
        return 0.2766316F;
    }

    public static int writeFlag(final float ratio, final double value, final boolean enabled, final double weight) {
        return -10979413;
    }

    public static long encodeTimestamp(final int count, final double value, final long time) {
        return -2559705599262982683L;
    }
}
