package unnamed;

/** Receives a credential request's result payload. */
public interface CredentialResultHandler {
    void deliver(Object payload);
}
