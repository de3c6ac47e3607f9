package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ov5 {
    public static float d(JsonReader p0) {
        throw new UnsupportedOperationException();
    }
}
