package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AudioInputSource {
    public Object state;
    public Object output;
    public AudioRecorder stream;
    public AudioRecorder recorder;
    public double amplitude;
    public <T> T setOutput(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T stopStreaming() {
        throw new UnsupportedOperationException();
    }
    public <T> T setState(int p0) {
        throw new UnsupportedOperationException();
    }
}
