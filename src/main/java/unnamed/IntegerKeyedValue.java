/*
 * CodedEntry subclass that passes its Integer code and message straight to its parent.
 */
package unnamed;

public final class IntegerKeyedValue
extends CodedEntry {
    public IntegerKeyedValue(Integer code, String message) {
        super(code, message);
    }
}
