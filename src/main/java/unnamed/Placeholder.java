package unnamed;

/** A period's ad playback state; NONE is a period without ads. */
public final class Placeholder {
    public static final Placeholder NONE = new Placeholder();
}
