package unnamed;

/* A bundled library class, missing from the decompiled code: a function descriptor's copy builder. */
public class xo4 {
    public xo4(ap4 descriptor, mvb substitution) {
    }
}
