package unnamed;

public final class MessageException extends Exception {
    public final String detail;

    public MessageException(String message) {
        super(message);
        // The message is kept in this final field as well as in the Throwable message.
        this.detail = message;
    }
}
