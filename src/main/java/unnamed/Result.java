package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of a Play services call, read through its status. */
public interface Result {
    Status getStatus();
}
