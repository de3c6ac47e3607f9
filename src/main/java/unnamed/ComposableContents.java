package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ComposableContents {
    public static <T> T remember(int p0, SlotContentLambda p1, ContextHolder p2) {
        throw new UnsupportedOperationException();
    }
}
