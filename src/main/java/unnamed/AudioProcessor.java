package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Processes PCM audio: configured with an input format, it gives output buffers. */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException;

    boolean isActive();

    ByteBuffer getOutput();

    void queueEndOfStream();

    boolean isEnded();

    void flush();

    void reset();
}
