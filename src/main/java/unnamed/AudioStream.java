package unnamed;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AudioStream {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public CallbackHolder callback;
    public Executor2 callbackExecutor;
    public StreamRecordingCallback recordingCallback;
    public AudioRecord recorder;

    public void checkNotReleased() {
        Checks.checkState("AudioStream has been released.", !released.get());
    }
}
