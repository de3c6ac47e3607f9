package unnamed;

/** Receives the semantics properties of a node. */
public interface PropertyReceiver {
}
