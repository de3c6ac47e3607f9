package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CardActionButton {
    public CardActionButton(String p0, Object p1, Object p2, Object p3) {
    }
    public CardActionButton() {
    }
}
