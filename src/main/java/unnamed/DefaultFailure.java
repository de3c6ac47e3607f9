/*
 * ResultCode subclass whose shared DEFAULT instance carries code 6 and no message.
 */
package unnamed;

public final class DefaultFailure
extends ResultCode {
    public static final DefaultFailure DEFAULT = new DefaultFailure(6, null);

    public DefaultFailure(Integer code, String message) {
        super(code, message);
    }
}
