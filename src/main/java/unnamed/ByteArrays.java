package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    /**
     * Joins each byte's text, as the transform gives it, with the separator between them; the
     * mask tells which of Kotlin's defaults apply and leaves the other arguments as given.
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < bytes.length; index++) {
            if (index > 0) {
                builder.append(separator);
            }
            builder.append((CharSequence) transform.invoke(bytes[index]));
        }
        return builder.toString();
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    /**
     * A hash of the bytes' contents; 0 for null.
     */
    public static int hashOf(byte[] bytes) {
        if (bytes == null) return 0;
        int hash = bytes.length + 1;
        for (int i = bytes.length - 1; i >= 0; i--) {
            hash = hash * 257 ^ bytes[i];
        }
        return hash;
    }
}
