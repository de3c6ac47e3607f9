package unnamed;

/** A module's host: the scope its coroutines run in. */
public final class ModuleHost {
    public final Object scope;

    public ModuleHost(Object scope) {
        this.scope = scope;
    }
}
