package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** The SHA-256 of the bytes as lowercase hex. */
    public static String hashHex(byte[] bytes) throws java.security.NoSuchAlgorithmException {
        return ByteArrays.joinToString(MessageDigest.getInstance("SHA-256").digest(bytes), "", new HexFormatter(19), 30);
    }

    /** The string under the key, or null when the key is missing or null. */
    public static String stringOrNull(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getString(key);
    }

    /** The array's elements, in order. */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>(array.length());
        for (int index = 0; index < array.length(); index++) {
            list.add(array.get(index));
        }
        return list;
    }
}
