package unnamed;

import android.net.Uri;

import java.io.File;

import org.json.JSONObject;

/**
 * Preflight of a file that the user picked in the app (not shared to it): the same checks and
 * payload as an imported item (FilePayloadBuilder). The picker hands a file URI; any other URI is a
 * failed requirement (IllegalArgumentException).
 */
public final class SelectedFilePreparer {
    public static JSONObject prepare(File cacheDir, String uri, String id, String displayName, String typeIdentifier,
            String source, float density) throws Exception {
        Uri parsed = Uri.parse(uri);
        if (!"file".equals(parsed.getScheme()) || parsed.getPath() == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject fileJson = new JSONObject().put("id", id).put("displayName", displayName)
                .put("typeIdentifier", typeIdentifier == null ? JSONObject.NULL : typeIdentifier);
        return FilePayloadBuilder.toPayloadJson(new File(parsed.getPath()), fileJson);
    }
}
