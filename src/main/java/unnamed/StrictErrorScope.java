package unnamed;

/** An error scope that throws where a lenient one answers empty. */
public final class StrictErrorScope extends ErrorScope {
    public StrictErrorScope(ErrorScopeKind kind, String[] arguments) {
        super(kind, arguments);
    }

    @Override
    public String toString() {
        return "ThrowingScope{" + debugMessage + "}";
    }
}
