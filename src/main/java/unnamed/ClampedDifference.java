/*
 * An Extent that subtracts one Extent's bounds from another's and floors each result at zero, for
 * the plain and the Scale-relative lower and upper queries alike. Equality and hashing follow both
 * operands in order, so instances built from equal operands in the same order work as equal keys.
 */
package unnamed;

public final class ClampedDifference implements Extent {
  public final Extent minuend;
  public final Extent subtrahend;

  public ClampedDifference(Extent minuend, Extent subtrahend) {
    this.minuend = minuend;
    this.subtrahend = subtrahend;
  }

  @Override public final int lower(Box view) {
    int d = minuend.lower(view) - subtrahend.lower(view);
    // Negative differences clamp to zero: minuend 10 and subtrahend 14 give 0, not -4, while 14
    // and 10 give 4.
    return d < 0 ? 0 : d;
  }

  @Override public final int lowerIn(Box view, Scale rect) {
    int d = minuend.lowerIn(view, rect) - subtrahend.lowerIn(view, rect);
    return d < 0 ? 0 : d;
  }

  @Override public final int upper(Box view) {
    int d = minuend.upper(view) - subtrahend.upper(view);
    return d < 0 ? 0 : d;
  }

  @Override public final int upperIn(Box view, Scale rect) {
    int d = minuend.upperIn(view, rect) - subtrahend.upperIn(view, rect);
    return d < 0 ? 0 : d;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClampedDifference)) return false;
    ClampedDifference other = (ClampedDifference) o;
    return Objects2.areEqual(other.minuend, minuend)
        && Objects2.areEqual(other.subtrahend, subtrahend);
  }

  @Override public final int hashCode() {
    // Computes 31 times the minuend hash plus the subtrahend hash, so swapping the operands
    // normally changes the hash, in line with the order-sensitive equals.
    int h = minuend.hashCode();
    h *= 31;
    h += subtrahend.hashCode();
    return h;
  }

  @Override public final String toString() {
    return "(" + minuend + " - " + subtrahend + ")";
  }
}
