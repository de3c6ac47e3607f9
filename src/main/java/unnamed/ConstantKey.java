/*
 * A stateless Marker: every instance equals every other, and all share one fixed hash code.
 */
package unnamed;

public final class ConstantKey implements Marker {
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConstantKey)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return Float.hashCode(0.1f);
  }
}
