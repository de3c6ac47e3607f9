package unnamed;

/** The composer's markers: empty is what rememberedValue gives for a slot not yet filled. */
public final class ComposeSentinels {
    public static final SharedSingletons empty = new SharedSingletons();
}
