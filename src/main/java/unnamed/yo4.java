package unnamed;

/* A bundled library type, missing from the decompiled code: a function declaration. */
public interface yo4 extends z31 {
}
