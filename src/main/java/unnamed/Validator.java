package unnamed;

/** Gives the value of a call in its request's context. */
public interface Validator {
    Object applyValue(CallContext call, RequestContext request, int index);
}
