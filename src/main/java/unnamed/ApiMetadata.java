/*
 * Parcelable holder of a compliance config and an enabled flag, with value equality over both plus
 * skipHeader, and a shared EMPTY instance. writeToParcel either writes a marker int and a
 * header-framed object with the config as field 1 and the flag as field 2, or, when skipHeader is
 * set, takes back the last four bytes already written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractParcelable {
    public static final ApiMetadata EMPTY;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.apiMetadata;
    public boolean skipHeader = false;

    static {
        // EMPTY carries a null config and a false flag.
        ApiMetadata metadata = new ApiMetadata(null, false);
        metadata.skipHeader = false;
        EMPTY = metadata;
    }

    public ApiMetadata(ComplianceConfig complianceOptions, boolean enabled) {
        this.complianceOptions = complianceOptions;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ApiMetadata) {
            ApiMetadata other = (ApiMetadata) obj;
            if (Equality.areEqual(this.complianceOptions, other.complianceOptions) && this.skipHeader == other.skipHeader && this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.skipHeader), this.enabled});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.complianceOptions);
        // The capacity of 31 covers the 30-character prefix plus the closing parenthesis; enabled
        // and skipHeader are left out of the text.
        return StringBuilders.appendAll(new StringBuilder(text.length() + 31), "ApiMetadata(complianceOptions=", text, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.skipHeader) {
            // Removes the last four bytes written instead of writing this object.
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.complianceOptions, flags);
        // Field 2 is declared with a 4-byte payload, matching the single int written for the flag
        // as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt((this.enabled ? 1 : 0));
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final ComplianceConfig complianceOptions;
    public final boolean enabled;
}
