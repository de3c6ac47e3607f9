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

    /** The array's non-null elements, in order. */
    public static java.util.List filterNotNull(Object[] elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static java.util.Set setOf(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    public static boolean contains(Object element, Object[] elements) {
        return java.util.Arrays.asList(elements).contains(element);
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

    /** The two arrays end to end. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** joinToString under the name the crypto body calls. */
    public static String join(byte[] bytes, String separator, Function1 transform, int mask) {
        return joinToString(bytes, separator, transform, mask);
    }
}
