package unnamed;

/** The base of a component that holds listeners (ListenerHolderBase). */
public abstract class ComponentBase {
}
