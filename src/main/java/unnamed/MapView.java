package unnamed;

/**
 * An entries view whose entries write through to impl, a MapTable.
 */
public final class MapView {
    public final Object impl;

    public MapView(Object impl) {
        this.impl = impl;
    }
}
