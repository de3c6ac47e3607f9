package unnamed;

/** The client that sends a log batch. */
public abstract class ClientInfoBase {
}
