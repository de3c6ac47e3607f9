package unnamed;

/** The class that stands for an unresolved class; it belongs to the error module. */
public final class ErrorClassStub implements Declaration {
    public final DeclarationName name;

    public ErrorClassStub(DeclarationName name) {
        this.name = name;
    }

    @Override
    public Declaration owner() {
        return ErrorModule.INSTANCE;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
