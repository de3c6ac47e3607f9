package unnamed;

/** A border: its color and width. */
public final class BorderStroke {
    public BorderStroke(long color, float width) {
    }
}
