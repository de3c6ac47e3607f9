package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CardText {
    public static <T> T of(String p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
