package unnamed;

public final class ByteArrays {
    private ByteArrays() {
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
