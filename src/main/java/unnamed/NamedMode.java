package unnamed;

/** A named visibility mode (internal); allowZero says whether zero is allowed under it. */
public class NamedMode extends w5c {
    public final boolean allowZero;

    public NamedMode(String name, boolean allowZero) {
        super(name, false);
        this.allowZero = allowZero;
    }
}
