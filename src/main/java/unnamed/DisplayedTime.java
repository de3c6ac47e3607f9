package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public final class DisplayedTime {
    public final long millis;

    public DisplayedTime(long millis) {
        this.millis = millis;
    }
}
