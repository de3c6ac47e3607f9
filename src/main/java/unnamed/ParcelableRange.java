/*
 * Holds five numeric values and serializes them as one framed parcel object. Each value is written
 * after a header that gives its field id (2 to 6) and its byte width. The creator comes from the
 * shared factory, built with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRange extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRange> CREATOR;
    public int x;
    public final int y;
    public final int count;
    public final long timestampMillis;
    public final int flags;

    static {
        CREATOR = new ParcelableCreatorFactory(26);
    }

    /**
     * The parameters put `flags` before `timestampMillis`, unlike the field order, so callers must
     * pass them in that order.
     */
    public ParcelableRange(final int x, final int y, final int count, final int flags, final long timestampMillis) {
        this.x = x;
        this.y = y;
        this.count = count;
        this.timestampMillis = timestampMillis;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int parcelFlags) {
        // The position returned here must be passed to `finishObjectHeader` after the last field
        // so the object's length can be filled in.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        final int x = this.x;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(x);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.y);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        // The width is 8 here because the timestamp is a long, while the other fields use 4 for an
        // int.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampMillis);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
