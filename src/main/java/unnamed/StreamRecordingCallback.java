package unnamed;

import android.media.AudioManager;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class StreamRecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public StreamRecordingCallback(AudioStream stream) {
        this.stream = stream;
    }
}
