package unnamed;

/** A provider that keeps the first value its delegate makes; value is UNINITIALIZED until then. */
public final class CachedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();

    public Object value;
    public InstanceProvider delegate;
}
