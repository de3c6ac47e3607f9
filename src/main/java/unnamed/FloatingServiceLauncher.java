package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class FloatingServiceLauncher {
    public static <T> T stop(Object p0) {
        throw new UnsupportedOperationException();
    }
}
