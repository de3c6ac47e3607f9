/*
 * Cancellation whose message is chosen by variant: 1 gives the coroutine-scope text, and any other
 * value gives the rememberCoroutineScope text.
 */
package unnamed;

public final class ScopeLeftCompositionException extends CancellationBase {
    public ScopeLeftCompositionException(int variant) {
        super(variant == 1
                ? "The coroutine scope left the composition"
                : "rememberCoroutineScope left the composition", 1);
    }
}
