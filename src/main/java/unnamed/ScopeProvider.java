package unnamed;

/** Provides the scope that events are collected in. */
public interface ScopeProvider {
}
