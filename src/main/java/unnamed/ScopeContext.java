package unnamed;

/**
 * The scope that a suspend lambda body receives.
 */
public interface ScopeContext {
}
