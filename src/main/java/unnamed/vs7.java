package unnamed;

/**
 * An ObjectEncoderContext under another name.
 */
public interface vs7 extends ObjectEncoderContext {
}
