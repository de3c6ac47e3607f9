package unnamed;

/**
 * An ObjectEncoderContext under another name.
 */
public interface CallbackArgs extends ObjectEncoderContext {
}
