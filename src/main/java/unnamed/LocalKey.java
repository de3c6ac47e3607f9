package unnamed;

/**
 * A value that the composition provides to the nodes below it. Composition is not rebuilt: the
 * value provided is the one held here, its default until something provides another.
 */
public final class LocalKey {
    public Object value;

    public LocalKey(Object defaultValue) {
        this.value = defaultValue;
    }
}
