package unnamed;

/** A request handed to a dispatcher. */
public final class Request {
}
