/*
 * A zero-size fixed list singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The shared empty fixed list.
 */
public final class EmptyList extends AbstractFixedList {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
        super(0);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // Any index is out of range at size zero, so it is reported.
        Failures.throwIndexError(IndexChecks.outOfBoundsMessage(index, 0, "index"));
        return null;
    }
}
