package unnamed;

import android.net.Uri;

import java.util.Map;

/** A DRM request failed: the request, the URI it reached, the answer's headers and bytes loaded. */
public final class DrmCallbackException extends Exception {
    public final DataRequestSpec dataSpec;
    public final Uri uriAfterRedirects;
    public final Map responseHeaders;
    public final long bytesLoaded;

    public DrmCallbackException(DataRequestSpec dataSpec, Uri uriAfterRedirects, Map responseHeaders, long bytesLoaded, Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.uriAfterRedirects = uriAfterRedirects;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
