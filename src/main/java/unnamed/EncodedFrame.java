package unnamed;

import android.media.MediaCodec;

/** An encoded output buffer, owned until it is closed: then it goes back to the codec. */
public final class EncodedFrame {
    public final MediaCodec codec;
    public final int bufferIndex;
    public final MediaCodec.BufferInfo bufferInfo;

    public EncodedFrame(MediaCodec codec, int bufferIndex, MediaCodec.BufferInfo bufferInfo) {
        this.codec = codec;
        this.bufferIndex = bufferIndex;
        this.bufferInfo = bufferInfo;
    }

    public final void close() {
        codec.releaseOutputBuffer(bufferIndex, false);
    }
}
