package unnamed;

/** AppComponent's factory for the binding at one index. */
public final class ComponentFactory implements InstanceProvider {
    public final AppComponent component;
    public final int index;
    public final int kind;

    public ComponentFactory(AppComponent component, int index, int kind) {
        this.component = component;
        this.index = index;
        this.kind = kind;
    }
}
