package unnamed;

/** The base of the keys that IndexedKey wraps. */
public abstract class KeyBase {
}
