package unnamed;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The MIME type that a file name's extension stands for. */
public final class MimeTypes {
    private static final Map<String, String> BY_EXTENSION = new HashMap<>();

    static {
        String[] pairs = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "heic", "image/heic", "heif", "image/heif", "pdf", "application/pdf",
                "txt", "text/plain", "md", "text/markdown", "csv", "text/csv", "html", "text/html"};
        for (int index = 0; index < pairs.length; index += 2) {
            BY_EXTENSION.put(pairs[index], pairs[index + 1]);
        }
    }

    /** The type for the name's extension, or null when it is unknown. */
    public static String guess(String name) {
        String extension = StringUtil.afterLast('.', name, "").toLowerCase(Locale.US);
        String type = BY_EXTENSION.get(extension);
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }

    public static String mimeTypeOf(String name) {
        return guess(name);
    }
}
