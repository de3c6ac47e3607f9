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

    /** a + first + b + second, then third, where first, second and third are the texts around the values. */
    public static StringBuilder create(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }
}
