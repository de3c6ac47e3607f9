package unnamed;

/** The minimum size of interactive controls (48dp by default) and the alignment lines of the offsets. */
public final class InteractiveSizes {
    public static final LocalKey minimumSize = new LocalKey(new DpValue(48.0f));
    public static final String widthLine = "MinimumInteractiveLeftAlignmentLine";
    public static final String heightLine = "MinimumInteractiveTopAlignmentLine";
}
