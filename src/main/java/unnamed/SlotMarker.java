package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public final class SlotMarker {
    public static final BoxAlignment START_ALIGNMENT = new BoxAlignment(-1f, -1f);
}
