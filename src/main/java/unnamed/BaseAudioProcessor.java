package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base {@link AudioProcessor} that keeps the configured formats and the output buffer.
 *
 * <p>Subclasses implement {@link #onConfigure} to map the input format to an output format and
 * obtain buffers for their output from {@link #replaceOutputBuffer}.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {

    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;

    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;

    public BaseAudioProcessor() {
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
        inputBuffer = AudioProcessor.EMPTY_BUFFER;
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public boolean isActive() {
        return pendingOutputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // Ended only after end of stream is queued and the last output has been taken by
        // getOutput.
        return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        // Hands out the pending output once. Later calls return EMPTY_BUFFER until new output is
        // produced.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final void flush() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
        // Flush applies the pending formats as the current ones, while reset clears all four.
        inputAudioFormat = pendingInputAudioFormat;
        outputAudioFormat = pendingOutputAudioFormat;
        onFlush();
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        pendingInputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat = onConfigure(inputAudioFormat);
        // An onConfigure result of NOT_SET leaves the processor inactive, and configure then
        // reports NOT_SET.
        return isActive() ? pendingOutputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
        // inputBuffer holds the reusable allocation. Dropping it to EMPTY_BUFFER makes the next
        // replaceOutputBuffer allocate afresh.
        inputBuffer = outputBuffer;
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
        onReset();
    }

    public void onFlush() {
        // Do nothing.
    }

    public void onQueueEndOfStream() {
        // Do nothing.
    }

    public void onReset() {
        // Do nothing.
    }

    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
            throws UnhandledFormatException;

    /**
     * Replaces the current output buffer with a buffer of at least {@code size} bytes and returns it.
     *
     * @param size The size of the buffer.
     * @return The output buffer to use.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        // Reuses the buffer when it is large enough, clearing position and limit; otherwise
        // allocates a direct buffer in native byte order. The same buffer is reused across calls,
        // so output not yet consumed gets overwritten. clear is called through Buffer to avoid the
        // covariant ByteBuffer.clear overload on older runtimes.
        if (inputBuffer.capacity() < size) {
            inputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) inputBuffer).clear();
        }
        this.outputBuffer = inputBuffer;
        return inputBuffer;
    }
}
