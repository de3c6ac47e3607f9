package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CardStatus {
    public int code;
    public int operation;
    public int kind;
    public int progress;
    public CardStatus(int p0, int p1, int p2, String p3, Object p4, String p5, long p6) {
    }
    public CardStatus() {
    }
    public <T> T label(String p0) {
        throw new UnsupportedOperationException();
    }
}
