/*
 * Unchecked exception that also keeps its message in the public detail field.
 */
package unnamed;

public final class MessageException extends RuntimeException {
    public final String detail;

    public MessageException(String message) {
        super(message);
        this.detail = message;
    }
}
