package unnamed;

/** A call, bound to the request it runs in. */
public final class CallContext {
    public RequestContext request;

    public final void bind(RequestContext request) {
        this.request = request;
    }
}
