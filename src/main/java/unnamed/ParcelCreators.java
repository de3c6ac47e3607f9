/*
 * Decodes an ApiMetadata from a parcel. It discards a leading int, then walks the fields of the
 * safe-parcel object up to its end. It keeps the compliance config (field 1) and the enabled flag
 * (field 2).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creators of parcelables whose layout has more than a safe-parcel object. */
public final class ParcelCreators {
    /** ApiMetadata: a marker int, then the object. */
    public static final Parcelable.Creator<ApiMetadata> apiMetadata = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel parcel) {
            // This int must be consumed first so that the object header is read from the right
            // position.
            parcel.readInt();
            int end = ParcelReader.validateObjectHeader(parcel);
            // These defaults stand when the parcel lacks field 1 or field 2.
            ComplianceConfig complianceOptions = null;
            boolean enabled = false;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                int id = ParcelReader.fieldId(header);
                if (id == 1) {
                    complianceOptions = ParcelReader.createParcelable(parcel, header, ComplianceConfig.CREATOR);
                } else if (id == 2) {
                    enabled = ParcelReader.readBoolean(parcel, header);
                } else {
                    // Fields with any other id are passed over by their declared size.
                    ParcelReader.skip(parcel, header);
                }
            }
            // Throws if the last field read ran past the end that the header gave.
            ParcelReader.finish(parcel, end);
            return new ApiMetadata(complianceOptions, enabled);
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };
}
