/*
 * Validates a local file against its JSON metadata and returns a payload with its file URI, name,
 * MIME type, byte count and SHA-256 hash. The type comes from typeIdentifier, else from the
 * display name, and each rejection is a MessageException carrying a short code.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

public abstract class FilePayloadBuilder {
    public static final JSONObject toPayloadJson(File file, JSONObject fileJson) {
        try {
            String string = fileJson.getString("displayName");
            String optString = HashUtils.optString("typeIdentifier", fileJson);
            if (optString == null) {
                optString = MimeTypes.mimeTypeOf(string);
                if (optString == null) {
                    throw new MessageException("unsupported_type");
                }
            }
            // Rejects non-regular files, empty files and symbolic links before any content is
            // read.
            if (!file.isFile() || file.length() == 0 || Files.isSymbolicLink(file.toPath())) {
                throw new MessageException("invalid_payload");
            }
            if (StringMatcher.startsWith(optString, "image/", false)) {
                ImageInfo readImageInfo = MediaUtil.readImageInfo(file);
                optString = readImageInfo.mimeType;
                // An image needing conversion is replaced by a JPEG stored beside it under its
                // name plus ".prepared-v2", and the payload name becomes the id plus ".jpg".
                if (readImageInfo.needsConversion) {
                    File file2 = file;
                    file = MediaUtil.getCachedJpeg(file2, new File(file2.getParentFile(), CodecStrings.appendSuffix(file.getName(), ".prepared-v2")));
                    string = CodecStrings.appendSuffix(fileJson.getString("id"), ".jpg");
                    optString = "image/jpeg";
                }
                // 16777216 bytes is 16 MiB for images, measured after any conversion; other files
                // are capped at 5242880 bytes, or 5 MiB.
                if (file.length() > 16777216) {
                    throw new MessageException("image_file_too_large");
                }
            } else if (file.length() > 5242880) {
                throw new MessageException("file_too_large");
            }
            // size reports the bytes actually read, not file.length(), and a file emptied since
            // the earlier check fails here.
            byte[] readBytes = FileTextUtil.readBytes(file);
            if (readBytes.length == 0) {
                throw new MessageException("invalid_payload");
            }
            return new JSONObject().put("uri", Uri.fromFile(file).toString()).put("name", string).put("mimeType", optString).put("size", readBytes.length).put("sha256", HashUtils.sha256(readBytes));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final ContinuationBase[] EMPTY_ARRAY = new ContinuationBase[0];
}
