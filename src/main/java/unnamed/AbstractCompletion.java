package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda of the given arity, used as a completion handler.
 */
public abstract class AbstractCompletion extends Lambda {
    public AbstractCompletion(int arity) {
        super(arity);
    }
}
