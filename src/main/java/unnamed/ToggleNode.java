package unnamed;

/** A node that a text field's focus is toggled through; its delegate does the work. */
public final class ToggleNode {
    public boolean attached;
    public final ModifierNode delegate;

    public ToggleNode(ModifierNode delegate) {
        this.delegate = delegate;
    }
}
