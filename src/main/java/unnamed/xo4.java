package unnamed;

/* A bundled library class, missing from the decompiled code: a function descriptor's copy builder. */
public class xo4 {
    public final ap4 descriptor;
    public final mvb substitution;

    public xo4(ap4 descriptor, mvb substitution) {
        this.descriptor = descriptor;
        this.substitution = substitution;
    }
}
