package unnamed;

import android.content.Context;

/** Loads Android resources by id, through its delegate (a loader or the factory of one). */
public final class ResourceLoader implements Loader {
    public final Context context;
    public final Object delegate;

    public ResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
