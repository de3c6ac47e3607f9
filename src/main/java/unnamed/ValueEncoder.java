package unnamed;

/**
 * An Encoder under another name.
 */
public interface ValueEncoder extends Encoder {
}
