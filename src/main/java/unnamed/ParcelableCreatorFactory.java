/*
 * Turns a safe parcel into one of three result objects, with kind choosing which one.
 * createFromParcel first validates the object header to learn where the object ends. It then reads
 * each field header up to that end, keeping the fields the kind needs and skipping the rest.
 * Finally it builds a StatusResult for kind 14, a ResolutionResult for kind 18, and a
 * ParcelableRange for any other kind. newArray makes the same three-way choice.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** One Creator for several safe-parcelable classes; kind picks the class read. */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Seven slots let field ids 1 to 6 index the array directly; slot 0 is never written.
        int[] ints = new int[7];
        long timestamp = 0;
        Status status = null;
        ResultData data = null;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.fieldId(header);
            if (kind == 14 && id == 1) {
                status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            } else if (kind == 14 && id == 2) {
                data = ParcelReader.createParcelable(parcel, header, ResultData.CREATOR);
            } else if (kind == 18 && id == 3) {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else if (kind == 26 && id == 5) {
                timestamp = ParcelReader.readLong(parcel, header);
            } else if ((kind == 18 && id <= 2 || kind == 26 && id <= 6) && id >= 1) {
                ints[id] = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.finish(parcel, end);
        switch (kind) {
            case 14:
                return new StatusResult(status, data);
            case 18:
                return new ResolutionResult(ints[1], ints[2], intent);
            // Any kind that is neither 14 nor 18 lands here. A kind such as 30 matches no read
            // branch, so every field is skipped and the range is built from zeros.
            default:
                return new ParcelableRange(ints[2], ints[3], ints[4], ints[6], timestamp);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new StatusResult[size];
            case 18:
                return new ResolutionResult[size];
            default:
                return new ParcelableRange[size];
        }
    }
}
