/*
 * An Invokable over a DeferredState whose kind selects the result; any kind other than 0 returns
 * owner.compute().
 */
package unnamed;

public final class DeferredCheck implements Invokable {
  public final int kind;
  public final DeferredState owner;

  public DeferredCheck(DeferredState owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return switch (kind) {
      // True when the source value differs from currentValue(), when the clock's lastTick is not
      // Long.MIN_VALUE, or when enabled holds true; checks stop at the first true.
      case 0 -> !Objects2.areEqual(owner.valueSource.getValue(), owner.currentValue()) || owner.clock.lastTick() != Long.MIN_VALUE || (Boolean) owner.enabled.getValue();
      default -> owner.compute();
    };
  }
}
