package unnamed;

import android.content.Context;

/** Loads app assets; kind picks the data it opens them as. */
public final class AssetLoader implements Loader {
    public final Context context;
    public final int kind;

    public AssetLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
