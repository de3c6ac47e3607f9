package unnamed;

/** A flow of events. */
public interface EventFlow {
}
