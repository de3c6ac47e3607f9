package unnamed;

/** Where the login agreement dialog's answer goes: the promise that it resolves with true or false. */
public final class AgreementCallback {
    public final PromiseHandle promise;

    public AgreementCallback(PromiseHandle promise) {
        this.promise = promise;
    }
}
