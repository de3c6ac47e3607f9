package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SegmentShapes {
    public static <T> T itemShape(ContextHolder p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T startShape(CornerShape p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T endShape(CornerShape p0) {
        throw new UnsupportedOperationException();
    }
}
