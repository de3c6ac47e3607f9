/*
 * Predicate that is true for a WidgetAttempt only when its state equals "pending".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 20 keeps the widget attempts still pending. */
public final class AttemptFilter implements Function1 {
    public final int kind;

    public AttemptFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object attempt) {
        // Calling equals on the literal makes a null state give false instead of an exception.
        return "pending".equals(((WidgetAttempt) attempt).state);
    }
}
