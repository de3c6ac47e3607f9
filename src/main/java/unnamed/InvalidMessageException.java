package unnamed;

import java.io.IOException;

/**
 * Input that is not a valid encoded message; unfinishedMessage holds what was read before.
 */
public final class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
