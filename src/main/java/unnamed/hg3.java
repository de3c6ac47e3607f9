package unnamed;

/** Alignments: q0 is top-start, w0 center-vertically. */
public final class hg3 {
    public static final um0 q0 = new um0();
    public static final hg3 w0 = new hg3();
}
