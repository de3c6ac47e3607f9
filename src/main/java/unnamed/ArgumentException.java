package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** An argument that JavaScript passed wrongly. */
public final class ArgumentException extends CodedException {
    public ArgumentException(String message) {
        super("ERR_ARGUMENT", message, null);
    }
}
