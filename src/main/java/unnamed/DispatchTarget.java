package unnamed;

/** Receives a request's result, success or failure, with its callback and listener. */
public interface DispatchTarget {
    void deliverSuccess(Integer requestCode, ResultItem result, CallbackRef callback, ListenerRef listener);

    void deliverFailure(Integer requestCode, ResultItem result, CallbackRef callback, ListenerRef listener);
}
