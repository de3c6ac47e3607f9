package unnamed;

import java.util.Hashtable;

/** Named entries registered at run time, by name. */
public final class NamedEntries {
    public static final Hashtable<String, Object> entries = new Hashtable<>();

    private NamedEntries() {
    }
}
