package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Range;
import android.util.Rational;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A CameraX video encoder around a MediaCodec: its state (see ModuleLogger.stateCode), the
 * start-stop range and pauses that frames are kept within, and the callback told of its output.
 */
public final class VideoEncoder {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final Object lock = new Object();
    public final boolean outputEnabled;
    public final Rational frameRate;
    public final Timebase timebase;
    public final Source source;
    public int state = 1;
    public EncoderCallback callback;
    public Executor callbackExecutor;
    public Range<Long> stopRange = Range.create(0L, Long.MAX_VALUE);
    public final ArrayDeque<Range<Long>> pausedRanges = new ArrayDeque<>();
    public long pausedDurationUs;
    public long pauseTimestampUs;
    /** Subtracted from output timestamps below API 30. */
    public long timestampOffsetUs;
    public boolean stopPending;
    public Future<?> stopFuture;
    public boolean eosReached;

    public VideoEncoder(String tag, MediaCodec mediaCodec, boolean outputEnabled, Rational frameRate, Timebase timebase, Source source) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.outputEnabled = outputEnabled;
        this.frameRate = frameRate;
        this.timebase = timebase;
        this.source = source;
    }

    public final long adjustTimestamp(long presentationTimeUs) {
        return presentationTimeUs - timestampOffsetUs;
    }

    /** Suspends or resumes the codec's input. */
    public final void pauseEncoder(boolean paused) {
        Bundle parameters = new Bundle();
        parameters.putInt(MediaCodec.PARAMETER_KEY_SUSPEND, paused ? 1 : 0);
        mediaCodec.setParameters(parameters);
    }

    public final void requestKeyFrame() {
        Bundle parameters = new Bundle();
        parameters.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        mediaCodec.setParameters(parameters);
    }

    /** The stop completes: the encoder is configured again and its callback told. */
    public final void finishStop() {
        EncoderCallback callback;
        Executor executor;
        synchronized (lock) {
            state = 1;
            callback = this.callback;
            executor = this.callbackExecutor;
        }
        executor.execute(new CallbackNotifier(callback, 1));
    }

    /** A codec failure puts the encoder in its error state and is reported on the callback's executor. */
    public final void onCodecError(int code, String message, Throwable cause) {
        Executor executor;
        synchronized (lock) {
            state = 8;
            executor = this.callbackExecutor;
        }
        executor.execute(() -> reportError(code, message, cause));
    }

    public final void reportError(int code, String message, Throwable cause) {
        EncoderCallback callback;
        synchronized (lock) {
            callback = this.callback;
        }
        callback.onError(code, message, cause);
    }
}
