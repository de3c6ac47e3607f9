package unnamed;

public final class NalUnits {
    /** The Annex B start code that precedes each NAL unit. */
    public static final byte[] START_CODE = {0, 0, 0, 1};
}
