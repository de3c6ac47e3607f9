package unnamed;

import android.net.Uri;

/** A cache key of an image: matched against URIs. */
public interface MessageRecord {
    boolean matches(Uri uri);

    boolean isResourceId();

    String getUriString();
}
