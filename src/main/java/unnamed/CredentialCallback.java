package unnamed;

/** Receives the outcome of a credential request. */
public interface CredentialCallback {
    void onError(CredentialFailure failure);
}
