package unnamed;

/**
 * An ObjectEncoderContext under another name.
 */
public interface PayloadEncoderContext extends ObjectEncoderContext {
}
