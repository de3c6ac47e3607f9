package unnamed;

/** A value handed through the merged bodies as it came (a promise, a list, a key); the callers cast it to what they read. */
public interface RawValueHolder {
}
