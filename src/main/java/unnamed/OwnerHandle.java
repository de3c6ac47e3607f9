package unnamed;

/** The owner that a connection's listener reports to. */
public interface OwnerHandle {
}
