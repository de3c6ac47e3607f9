package unnamed;

/**
 * An Encoder under another name.
 */
public interface RecordEncoder extends Encoder {
}
