package unnamed;

import android.content.Context;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public final class FontProviders {
    /** No downloadable-font provider is installed here, so there is no config. */
    public static FontConfig createConfig(Context context) {
        return null;
    }
}
