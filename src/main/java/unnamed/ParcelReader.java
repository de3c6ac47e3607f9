/*
 * Decodes the safe-parcel layout. Each field starts with an int header whose low 16 bits are the
 * field id. Its high 16 bits are the size, or 0xFFFF when the size follows as a separate int. Call
 * validateObjectHeader first to find the object's end, then loop on readHeader, and end with
 * finish.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ParcelWriter writes: field headers, values and nested objects. */
public final class ParcelReader {
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // For example, header 0x00040002 gives field 2 with size 4, while header 0xFFFF0002 reads
        // the size from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The id must be 20293, and the declared size must fit in the parcel's data.
        if (fieldId(header) != 20293 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Bad object header: " + Integer.toHexString(header));
        }
        return start + size;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        // Jumping to start plus size leaves the parcel right after the field, even when the
        // creator read less.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skip(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void finish(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
