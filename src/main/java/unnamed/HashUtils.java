package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HashUtils {
    /** The SHA-256 of the bytes as lowercase hex. */
    public static String sha256(byte[] bytes) throws Exception {
        return ByteArrays.joinToString(MessageDigest.getInstance("SHA-256").digest(bytes), "", new HexFormatter(19), 30);
    }

    /** The array's objects, in order. */
    public static ArrayList jsonObjects(JSONArray array) throws JSONException {
        ArrayList objects = new ArrayList<>(array.length());
        for (int index = 0; index < array.length(); index++) {
            objects.add(array.getJSONObject(index));
        }
        return objects;
    }

    /** The string under the key, or null when the key is missing or null. */
    public static String optNullableString(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getString(key);
    }

    /** The string under the key, or null when the key is missing or null. */
    public static String optString(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getString(key);
    }

    /** Whether both hold the same keys with the same values, nested objects and arrays compared alike. */
    public static boolean sameContents(Object first, Object second) throws JSONException {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            JSONObject a = (JSONObject) first;
            JSONObject b = (JSONObject) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!b.has(key) || !sameContents(a.get(key), b.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int index = 0; index < a.length(); index++) {
                if (!sameContents(a.get(index), b.get(index))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof Number && second instanceof Number) {
            return first.toString().equals(second.toString())
                    || ((Number) first).doubleValue() == ((Number) second).doubleValue();
        }
        return Objects2.equal(first, second);
    }
}
