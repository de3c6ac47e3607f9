package unnamed;

/** An entry with an integer code and a message. */
public class CodedEntry {
    public final Integer code;
    public final String message;

    public CodedEntry(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
