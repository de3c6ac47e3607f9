// Stand-in for Play services' Status (no build of it has the R8 names Z and t0 that the app reads):
// a status code, written as a safe-parcel object.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractParcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public final class Status extends AbstractParcelable {
    /** Canceled (16): what an activity result of RESULT_CANCELED (0) resolves to. */
    public static final Status Z = new Status(16);
    /** Success (0). */
    public static final Status t0 = new Status(0);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int code = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.fieldId(header) == 1) {
                    code = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skip(parcel, header);
                }
            }
            ParcelReader.finish(parcel, end);
            return new Status(code);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
