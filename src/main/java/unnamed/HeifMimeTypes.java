/*
 * Holds two values from class load on: the platform MimeTypeMap singleton, and a fixed map from
 * the heif and heic extensions to their image MIME types.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Map;

public abstract class HeifMimeTypes {
    public static final MimeTypeMap mimeTypeMap;
    public static final Map heifMimeTypes;

    static {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        singleton.getClass();
        mimeTypeMap = singleton;
        SmallMaps.of("image/heif", "heif", "image/heic", "heic");
        heifMimeTypes = SmallMaps.of("heif", "image/heif", "heic", "image/heic");
    }
}
