package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LegacyQueueHost {
    public static LegacyQueueHost sessionCompat;
    public static <T> T setQueue(LegacyQueueHost p0, java.util.ArrayList p1) {
        throw new UnsupportedOperationException();
    }
}
