package unnamed;

/**
 * Where a seek's outcome is written.
 */
public final class ResultHolder {
    public Object result;
}
