package unnamed;

/** A scope handed to composable content. */
public interface ComposableScopeBase {
}
