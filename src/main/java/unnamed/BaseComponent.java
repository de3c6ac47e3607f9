package unnamed;

/** A component with an optional owner (NoFlagsBase passes none). */
public abstract class BaseComponent {
    public final Object owner;

    protected BaseComponent(Object owner) {
        this.owner = owner;
    }
}
