package unnamed;

/** Where a pager snaps a page in its viewport; DEFAULT snaps it to the start. */
public final class FontSpecParser {
    public static final FontSpecParser DEFAULT = new FontSpecParser();

    /** A font spec from its text (FontSpec's companion parse). */
    public static FontSpec parse(String spec) {
        return new FontSpec(spec);
    }

    public int positionOf(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount) {
        return 0;
    }
}
