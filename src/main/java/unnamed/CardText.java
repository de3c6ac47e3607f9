package unnamed;

/** A card's text: the given one, or the fallback where it is blank. */
public final class CardText {
    public static String of(String text, String fallback) {
        return text == null || text.trim().isEmpty() ? fallback : text;
    }
}
