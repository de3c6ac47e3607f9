package unnamed;

/**
 * The change flags that a composable's restart lambda passes on. Each argument owns a three-bit
 * field from bit 1 (0b001 same, 0b010 different, 0b011 static, 0b100 stable): a restarted call
 * gets the arguments it had, so same and different both become same; static, uncertain, the
 * stable bits and bit 0 stay.
 */
public final class ChangedFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | low | (high >> 1) | ((low << 1) & high);
    }
}
