package unnamed;

/** What an error scope stands for; %s takes its first argument. */
public enum ErrorScopeKind {
    ERROR_TYPE_SCOPE("Scope for error type %s");

    public final String debugMessage;

    ErrorScopeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
