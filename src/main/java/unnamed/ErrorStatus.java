/*
 * ResultCode holding a status and a message; the shared DEFAULT uses status 4 with no message.
 */
package unnamed;

public final class ErrorStatus extends ResultCode {

    public static final ErrorStatus DEFAULT = new ErrorStatus(
            4,
            null
    );

    public ErrorStatus(final Integer status, final String message) {
        super(status, message);
    }
}
