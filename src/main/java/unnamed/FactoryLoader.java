package unnamed;

/**
 * Builds a media source factory: kinds 0 (DASH), 1 (SmoothStreaming) and 2 (HLS) construct the
 * factory class held in target with the data source factory; kind 3 (progressive) has no factory
 * class in the app, so it fails.
 */
public final class FactoryLoader implements FactorySupplier {
    public final Object target;
    public final StreamSourceFactory dataSourceFactory;
    public final int kind;

    public FactoryLoader(Object target, StreamSourceFactory dataSourceFactory, int kind) {
        this.target = target;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            throw new IllegalStateException("No progressive media source factory");
        }
        try {
            return ((Class<?>) target).getConstructor(StreamSourceFactory.class).newInstance(dataSourceFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
