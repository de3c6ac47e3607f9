/*
 * Value object for an integer error code; equality and hashing depend only on code, and toString
 * always reports a null cause.
 */
package unnamed;

public final class StateError {
  public final int code;

  public StateError(int code) {
    this.code = code;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StateError) {
      StateError that = (StateError) o;
      return (this.code == that.code);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Overflows int: code 0 hashes to (0 ^ 1000003) × 1000003, which wraps to -721379959.
    return (code ^ 1000003) * 1000003;
  }

  @Override
  public final String toString() {
    return StringHelpers.buildString(new StringBuilder("StateError{code="), code, ", cause=null}");
  }

}
