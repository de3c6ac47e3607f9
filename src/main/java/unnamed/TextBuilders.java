package unnamed;

/** Starts a builder with the given parts. */
public final class TextBuilders {
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
