package unnamed;

/** The inverted squircle arc shape. */
public final class InvertedSquircleArc {
    public static final InvertedSquircleArc INSTANCE = new InvertedSquircleArc();
}
