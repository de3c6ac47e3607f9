package unnamed;

/** Reads whether a row's flag is set. */
public interface FlagReader {
    Object isActive(ContactFieldRow row);
}
