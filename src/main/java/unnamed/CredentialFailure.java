package unnamed;

/** A failed credential request: its type code and message. */
public final class CredentialFailure extends Exception {
    public final int type;

    public CredentialFailure(int type, String message) {
        super(message);
        this.type = type;
    }
}
