package unnamed;

/** The emoji processor over loaded metadata that ResultListenerWrapper makes once the load starts. */
public final class ProcessorInstance {
    public final ContinuationOwner owner;
    public final Object metadata;
    public final Object emojiStorage;
    public final Object factory;

    public ProcessorInstance(ContinuationOwner owner, Object metadata, Object emojiStorage, Object factory) {
        this.owner = owner;
        this.metadata = metadata;
        this.emojiStorage = emojiStorage;
        this.factory = factory;
    }
}
