package unnamed;

/** Alignments: q0 is top-start, w0 center-vertically. */
public final class hg3 {
    public static final BiasAlignment q0 = new BiasAlignment();
    public static final hg3 w0 = new hg3();
}
