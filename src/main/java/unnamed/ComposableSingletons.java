package unnamed;

import kotlin.Unit;

/** The content a composition starts with: nothing. */
public final class ComposableSingletons {
    public static final ContentFunction DEFAULT_CONTENT = (composer, changed) -> Unit.INSTANCE;
}
