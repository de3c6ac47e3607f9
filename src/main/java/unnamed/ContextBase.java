package unnamed;

/** A context that the app keeps registered. */
public abstract class ContextBase {
}
