/*
 * An Invokable that returns its ContextHolder's value for every kind except 0. The
 * ConstructorMarker constructor ignores the marker and fixes kind at 1.
 */
package unnamed;

public final class DelegatingInvoker implements Invokable {
  public final int kind;
  public final ContextHolder holder;

  public DelegatingInvoker(ContextHolder holder, ConstructorMarker marker) {
    this.kind = 1;
    this.holder = holder;
  }

  public DelegatingInvoker(ContextHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override public final Object invoke() {
    return switch (kind) {
      // Throwing null raises a NullPointerException, so kind 0 never returns a value.
      case 0 -> throw null;
      case 1 -> holder.getValue();
      default -> holder.getValue();
    };
  }
}
