package unnamed;

import android.webkit.MimeTypeMap;

/** The MIME type of a file to upload: the one given, else the one its name's extension stands for. */
public final class MimeResolver {
    private MimeResolver() {
    }

    public static String mimeTypeOf(String fileName, String givenType) {
        if (givenType != null && !givenType.isEmpty()) {
            return givenType;
        }
        int dot = fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT));
        if (type == null) {
            throw new IllegalArgumentException("This file type is not supported.");
        }
        return type;
    }
}
