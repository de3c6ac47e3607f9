package unnamed;

/** A node that describes itself as a toggleable control. */
public interface SemanticsConfigurable {
    boolean isEnabled();

    void applyProperties(PropertyReceiver receiver);

    boolean isChecked();
}
