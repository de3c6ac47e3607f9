package unnamed;

/** Appends the last parts to a builder and gives the text. */
public final class StringBuilderTail {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
