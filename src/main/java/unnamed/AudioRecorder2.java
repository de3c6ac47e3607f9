/*
 * Captures 16 kHz mono 16-bit microphone audio into a file in the given folder. It writes Ogg
 * through OpusOggWriter when an encoder name is configured and WAV otherwise. start opens the
 * AudioRecord, picks the sink and hands both to a background thread running TaskRunnable3.
 * stopAndFinalize joins that thread, releases the recorder and closes the sink, then returns the
 * file only if it holds audio and no error was stored. stop does the same but then deletes the
 * file, discarding the take; the volatile fields are shared between the caller and the capture
 * thread.
 */
package unnamed;

import android.media.AudioRecord;

import java.io.File;

public final class AudioRecorder2 {
    public final File folder;
    public final String fileName;
    public final RecordingCallback onFinished;
    public final RecordingListener listener;
    public volatile boolean recording;
    public AudioRecord audioRecord;
    public AudioSink output;
    public Thread recordingThread;
    public volatile boolean stopRequested;
    public volatile Throwable error;

    public AudioRecorder2(File file, String str, RecordingCallback onFinished, RecordingListener listener) {
        this.folder = file;
        this.fileName = str;
        this.onFinished = onFinished;
        this.listener = listener;
    }

    /**
     * Finalization errors are swallowed because the output is deleted either way, including when
     * finalization succeeded.
     */
    public final void stop() {
        this.stopRequested = true;
        try {
            stopAndFinalize();
        } catch (Exception ignored) {
        }
        AudioSink audioSink = this.output;
        File file = audioSink != null ? audioSink.getFile() : null;
        if (file != null) {
            file.delete();
        }
    }

    public final void start() {
        // 16 is AudioFormat.CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT; a non-positive result is
        // the platform's error code for an unsupported configuration.
        int minimumBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        if (minimumBufferSize <= 0) {
            ErrorReporter.report("Microphone format is unavailable");
            return;
        }

        // Doubles the minimum with a 4096-byte floor: a minimum of 1280 gives 4096, one of 3840
        // gives 7680. The same size is handed to the capture thread.
        int bufferSizeInBytes = Math.max(minimumBufferSize * 2, 4096);
        // Source 6 is MediaRecorder.AudioSource.VOICE_RECOGNITION; the record is stored before the
        // state check so stopAndFinalize can still release it.
        AudioRecord audioRecord = new AudioRecord(6, 16000, 16, 2, bufferSizeInBytes);
        this.audioRecord = audioRecord;

        // 1 is AudioRecord.STATE_INITIALIZED.
        if (audioRecord.getState() != 1) {
            ErrorReporter.report("Microphone could not initialize");
            return;
        }

        File folder = this.folder;
        String fileName = this.fileName;
        if (!folder.isDirectory() && !folder.mkdirs()) {
            ErrorReporter.report("Recording folder is unavailable");
            return;
        }

        AudioSink audioSink = null;
        // Once an Ogg writer fails to open, the static flag keeps every later recording on WAV
        // without retrying, and the partial .ogg file is removed.
        String encoderName = RecordingConfig.oggUnavailable ? null : (String) RecordingConfig.oggEncoderName.getValue();
        if (encoderName != null) {
            File oggFile = new File(folder, fileName.concat(".ogg"));
            try {
                audioSink = new OpusOggWriter(oggFile, encoderName);
            } catch (Throwable ignored) {
                RecordingConfig.oggUnavailable = true;
                oggFile.delete();
            }
        }

        if (audioSink == null) {
            audioSink = new WavAudioSink(new File(folder, fileName.concat(".wav")));
        }

        this.output = audioSink;

        try {
            audioRecord.startRecording();
            // 3 is RECORDSTATE_RECORDING; a recorder that did not actually start is handled like a
            // thrown failure, so the sink gets closed before rethrowing.
            if (audioRecord.getRecordingState() != 3) {
                throw new IllegalStateException("Microphone did not start");
            }
        } catch (Throwable th) {
            audioSink.close();
            throw th;
        }

        this.recording = true;
        Thread thread = new Thread(new TaskRunnable3(bufferSizeInBytes, this, audioRecord, audioSink), "sampleapp-expo-pcm");
        thread.start();
        this.recordingThread = thread;
    }

    public final File stopAndFinalize() {
        try {
            // The thread is joined before the recorder is stopped and the sink closed, so no
            // capture writes can race the close; an interrupt during the join propagates out
            // through rethrow.
            this.recording = false;
            Thread thread = this.recordingThread;
            if (thread != null) {
                thread.join();
            }
            this.recordingThread = null;
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                try {
                    if (audioRecord.getRecordingState() == 3) {
                        audioRecord.stop();
                    }
                } finally {
                    audioRecord.release();
                    this.audioRecord = null;
                }
            }
            AudioSink audioSink = this.output;
            if (audioSink != null) {
                audioSink.close();
            }
            // A stored error wins over the file: it is logged and null returned even though the
            // sink was already closed.
            Throwable th = this.error;
            if (th != null) {
                ErrorLogger.log("Recording failed", th);
                return null;
            }
            AudioSink audioSink2 = this.output;
            if (audioSink2 == null) {
                ErrorReporter.report("No audio captured");
                return null;
            }
            // An existing file that holds no audio also yields null.
            if (!audioSink2.getFile().exists() || !audioSink2.hasAudio()) {
                ErrorReporter.report("No audio captured");
                return null;
            }
            return audioSink2.getFile();
        } catch (Throwable th2) {
            Throwable thr = th2;
            throw rethrow(thr);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, since the cast to T is
     * erased; the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
