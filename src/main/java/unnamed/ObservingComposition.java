package unnamed;

/**
 * A composition as observer: which scopes observe each value and each derived value. Compose's
 * composition engine is not rebuilt; it would fill these and hand on its events.
 */
public class ObservingComposition implements Observer {
    public final ScopeMultiMap observations = new ScopeMultiMap();
    public final ScopeMultiMap derivedObservations = new ScopeMultiMap();

    @Override
    public void onEvent(Event event) {
    }
}
