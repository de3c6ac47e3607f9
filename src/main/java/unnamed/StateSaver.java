package unnamed;

/** Saves a value to a list of saveable parts and restores it from them. */
public interface StateSaver {
    Object serializeRecord(SaveScope scope, Object value);

    Object deserializeRecord(Object saved);
}
