/*
 * Parcelable result pairing a Status with ResultData. writeToParcel opens an object header, writes
 * status as field 1 and data as field 2, then closes the header using the position the opening
 * call returned. CREATOR comes from ParcelableCreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable implements Result {

    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreatorFactory(14);

    public final Status status;
    public final ResultData data;

    public StatusResult(Status status, ResultData data) {
        this.status = status;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int tokenPosition = ParcelWriter.beginObjectHeader(dest, 20_293);
        ParcelWriter.writeParcelable(dest, 1, status, flags);
        ParcelWriter.writeParcelable(dest, 2, data, flags);
        ParcelWriter.finishObjectHeader(dest, tokenPosition);
    }
}
