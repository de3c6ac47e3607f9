package unnamed;

/**
 * A node of a modifier chain. The layout engine is not rebuilt: enabled stands for the node being
 * attached to a layout, which whoever attaches it sets.
 */
public abstract class ModifierNode {
    public boolean enabled;
    /** How often the node asked the engine to lay it out or describe it again. */
    public int invalidations;

    /** Called when the node leaves its layout. */
    public void onDetach() {
    }
}
