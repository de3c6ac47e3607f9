package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A use of an API that is not allowed (a constructor that JavaScript may not call). */
public final class IllegalUsageException extends CodedException {
    public IllegalUsageException(String message, Throwable cause) {
        super("ERR_ILLEGAL_USAGE", message, cause);
    }
}
