/*
 * Holds one data request's parameters as public final fields. The constructor only assigns them,
 * so the body array and header map are kept as passed rather than copied, and a caller that later
 * changes them changes the request.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** A data request: URI, offset, HTTP method, body, headers, position, length, key and flags. */
public final class DataRequestSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * No argument is checked, so a null uri, body or header map is accepted as given.
     */
    public DataRequestSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
