package unnamed;

/** The type constructor of an error type, shown as "[Error type: kind]". */
public final class ErrorShape extends TypeShape {
    public final ErrorKind kind;
    public final String[] arguments;

    public ErrorShape(ErrorKind kind, String[] arguments) {
        super("[Error type: " + String.format(kind.debugMessage, (Object[]) arguments) + "]");
        this.kind = kind;
        this.arguments = arguments;
    }
}
