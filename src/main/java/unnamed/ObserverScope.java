package unnamed;

/**
 * A recompose scope as its composition observes it: the token of its current composition, the
 * values it read (with the token each was read under) and the derived values it read. Compose's
 * composition engine, which fills these, is not rebuilt.
 */
public final class ObserverScope {
    public int currentToken;
    public ObjectIntTable trackedValues;
    public ScopeMultiMap derivedValues;
}
