package unnamed;

/**
 * Marks a field entry whose value is scaled.
 */
public interface ScaledMarker {
}
