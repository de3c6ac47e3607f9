package unnamed;

/**
 * An Encoder under another name.
 */
public interface PayloadEncoder extends Encoder {
}
