package unnamed;

/** A row's scope. */
public class uf7 {
    /** The weight modifier; returns the modifier unchanged here. */
    public ic7 b(ic7 modifier, float weight, boolean fill) {
        return modifier;
    }
}
