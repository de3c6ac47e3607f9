package unnamed;

/**
 * An ObjectEncoderContext under another name.
 */
public interface EncoderContext extends ObjectEncoderContext {
}
