package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest type with the members the code calls. */
public interface TextStyles {
}
