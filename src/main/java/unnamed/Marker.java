package unnamed;

/** A key object compared by its type alone (ConstantKey). */
public interface Marker {
}
