package unnamed;

/** An audio processor cannot handle the input format it was configured with. */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormat format) {
        super("Unhandled input format: " + format);
    }
}
