package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class RecorderReleaseTask implements Runnable {
    public void run() {
    }
    public RecorderReleaseTask(AudioRecorder p0, int p1) {
    }
    public RecorderReleaseTask() {
    }
}
