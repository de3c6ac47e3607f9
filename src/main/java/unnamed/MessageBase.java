package unnamed;

/**
 * A built protocol buffer message.
 */
public interface MessageBase {
    boolean isInitialized();

    byte[] toByteArray();
}
