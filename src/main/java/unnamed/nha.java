package unnamed;

/** A row's scope. */
public class nha {
    /** The weight modifier; returns the modifier unchanged here. */
    public ic7 b(ic7 modifier, float weight, boolean fill) {
        return modifier;
    }
}
