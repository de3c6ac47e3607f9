package unnamed;

/** The member scope of an error type: it holds nothing, and its message is the kind's text with the arguments. */
public class ErrorScope {
    public final ErrorScopeKind kind;
    public final String debugMessage;

    public ErrorScope(ErrorScopeKind kind, String[] arguments) {
        this.kind = kind;
        this.debugMessage = String.format(kind.debugMessage, (Object[]) arguments);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + "}";
    }
}
