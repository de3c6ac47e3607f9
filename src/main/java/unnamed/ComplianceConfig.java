package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The compliance options of an ApiMetadata; it carries no fields of its own, only its object header. */
public final class ComplianceConfig extends AbstractParcelable {
    public static final Parcelable.Creator<ComplianceConfig> CREATOR = new Parcelable.Creator<ComplianceConfig>() {
        @Override
        public ComplianceConfig createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new ComplianceConfig();
        }

        @Override
        public ComplianceConfig[] newArray(int size) {
            return new ComplianceConfig[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
