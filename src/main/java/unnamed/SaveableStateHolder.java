package unnamed;

/** Shows content under a key whose saved state it keeps. */
public interface SaveableStateHolder {
    void provideState(Object key, ComposableContent content, ComposeContext composer, int changed);
}
