package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Handles one encoder's output buffers in order: what is dropped, paused, delivered or ends the stream. */
public final class FrameProcessor {
    public final VideoEncoder encoder;
    public final VideoTimebaseConverter timebaseConverter;
    public boolean reset;
    public boolean callbackScheduled;
    public boolean endOfStream;
    public long lastSentUs;
    public long lastAdjustedUs;
    public boolean paused;
    public boolean awaitingKeyFrame;
    public boolean loggedFirst;
    public boolean eosPending;
    public boolean checkEosAtEnd;

    public FrameProcessor(VideoEncoder encoder, VideoTimebaseConverter timebaseConverter) {
        this.encoder = encoder;
        this.timebaseConverter = timebaseConverter;
    }

    /** Hands the frame to the callback on its executor; a frame the executor refuses goes back to the codec. */
    public final void deliver(EncodedFrame frame, EncoderCallback callback, Executor executor) {
        try {
            executor.execute(() -> callback.onEncodedData(frame));
        } catch (RejectedExecutionException e) {
            VideoLog.error(encoder.tag, "Unable to post to the supplied executor.", e);
            frame.close();
        }
    }

    /** The stream has ended: no more buffers are handled, and a stop completes. */
    public final void signalEos() {
        endOfStream = true;
        encoder.eosReached = true;
        encoder.finishStop();
    }

    public void process(FrameData frame) {
    }
}
