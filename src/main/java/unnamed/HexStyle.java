package unnamed;

/** A hex format; standard writes bytes back to back with no separators and reads either case. */
public final class HexStyle {
    public static final HexStyle standard = new HexStyle(new ByteHexStyle(true, true, true));

    public final ByteHexStyle bytes;

    public HexStyle(ByteHexStyle bytes) {
        this.bytes = bytes;
    }
}
