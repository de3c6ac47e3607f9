package unnamed;

import java.util.LinkedHashMap;

/** A module's context: its named values. */
public final class ModuleContext extends ContextBase {
    public final LinkedHashMap values = new LinkedHashMap();
}
