/*
 * A parcelable Result that carries a request code, a result code and an optional Intent. A result
 * code of 0 maps to Status.Z and any other value to Status.t0. It writes itself as a header-framed
 * object holding fields 1 to 3.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends AbstractParcelable implements Result {
    public static final Parcelable.Creator<ResolutionResult> CREATOR;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    static {
        CREATOR = new ParcelableCreatorFactory(18);
    }

    public ResolutionResult(final int requestCode, final int resultCode, final Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        return (this.resultCode == 0) ? Status.Z : Status.t0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field gets a header with its field id and a 4-byte size before the value. The
        // Intent is written as field 3, and finishObjectHeader closes the frame that
        // beginObjectHeader opened.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, n);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
