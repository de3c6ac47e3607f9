package unnamed;

/**
 * Loads the UTF-8 decoding tables; INIT is read to make sure they are ready.
 */
public final class Utf8Codec {
    public static final int INIT = Utf8Tables.TRANSITIONS.length;

    private Utf8Codec() {
    }
}
