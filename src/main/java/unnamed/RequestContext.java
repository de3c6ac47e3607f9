package unnamed;

/** The request a call runs in. */
public final class RequestContext {
}
