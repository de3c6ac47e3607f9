package unnamed;

import android.net.Uri;

/* A bundled library class, missing from the decompiled code: the request that a data source opens, by URI. */
public final class UriRequestSource {
    public final Uri uri;

    public UriRequestSource(Uri uri) {
        this.uri = uri;
    }
}
