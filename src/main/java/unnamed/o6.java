package unnamed;

import kotlin.jvm.functions.Function2;

/** A list section's content: header, footer and scroll behavior; kind picks the lambda. */
public final class o6 {
    public o6(Function2 header, ComposableLambda footer, l84 behavior, int kind) {
    }
}
