/*
 * Fetches bundles from a binder in one transaction with an empty request. The reply is read as a
 * count followed by that many bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ParcelUtils {
    /** Asks a binder for its list of bundles: the reply holds their count, then each bundle. */
    public static List<Bundle> fromBinder(IBinder binder) {
        ArrayList<Bundle> list = new ArrayList<>();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // A count of zero or less gives an empty list.
            int count = reply.readInt();
            for (int i = 0; i < count; i++) {
                list.add(reply.readBundle(ParcelUtils.class.getClassLoader()));
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Both parcels are recycled even when the call fails; a RemoteException is rethrown
            // unchecked.
            data.recycle();
            reply.recycle();
        }
        return list;
    }
}
