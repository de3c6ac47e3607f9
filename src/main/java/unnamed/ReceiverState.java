package unnamed;

/**
 * State that a suspend function keeps in its frame across a suspension; for ResultListenerWrapper,
 * the emoji runtime it reports to, the loaded metadata's owner and the processor made over it.
 */
public final class ReceiverState {
    public Object runtime;
    public Object owner;
    public ProcessorInstance processor;
}
