package unnamed;

/** How bytes are written in hex: whether lines and groups are separated, whether bytes are, and whether case is ignored. */
public final class ByteHexStyle {
    public final boolean noSeparators;
    public final boolean noByteSeparators;
    public final boolean ignoreCase;

    public ByteHexStyle(boolean noSeparators, boolean noByteSeparators, boolean ignoreCase) {
        this.noSeparators = noSeparators;
        this.noByteSeparators = noByteSeparators;
        this.ignoreCase = ignoreCase;
    }
}
