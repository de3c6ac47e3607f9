package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class yxe {
    public static <T> T h(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
}
