package unnamed;

/**
 * Where a seek's outcome is written; as a measured child, its size in pixels.
 */
public final class ResultHolder extends PlaceableItem {
    public Object result;

    public ResultHolder() {
        super(0, 0);
    }

    public ResultHolder(int width, int height) {
        super(width, height);
    }
}
