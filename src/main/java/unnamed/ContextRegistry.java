package unnamed;

import java.lang.ref.Reference;

/** The context currently registered, if any. */
public final class ContextRegistry {
    public static Reference current;
}
