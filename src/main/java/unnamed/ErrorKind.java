package unnamed;

/** What an error type stands for, with the text its type is shown as. */
public enum ErrorKind {
    CYCLIC_SUPERTYPES("Cyclic supertypes"),
    ERROR_PROPERTY_TYPE("Error property type");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
