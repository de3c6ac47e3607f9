package unnamed;

/** Text range helpers; marker is read where their class is first used. */
public final class TextRangeSupport {
    public static int marker;
}
