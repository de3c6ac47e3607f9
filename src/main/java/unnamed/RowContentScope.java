package unnamed;

/** A row's scope. */
public class RowContentScope {
    /** The weight modifier; returns the modifier unchanged here. */
    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return modifier;
    }
}
