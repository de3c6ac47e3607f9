package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class yr1 {
    public static yr1 r0;
    public static yr1 v0;
    public static <T> T h(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T H(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
}
