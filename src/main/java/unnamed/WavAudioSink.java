/*
 * Records raw PCM into a WAV file whose header is written twice. The constructor truncates the
 * file and writes a header with a zero data size. encode appends samples and adds their length to
 * dataLength. close seeks back and rewrites the header with the final count. poll and finish
 * return null because nothing is buffered. The header always declares 16 kHz mono 16-bit audio, so
 * callers must pass PCM in that format.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * The recorder's fallback where Ogg Opus cannot be used: the PCM as it comes, in a WAV file whose
 * header gets the sizes when it closes.
 */
public final class WavAudioSink implements AudioSink {
    public final File file;
    public final RandomAccessFile output;
    public long dataLength;
    public boolean closed;

    public WavAudioSink(File file) {
        this.file = file;
        try {
            this.output = new RandomAccessFile(file, "rw");
            // Truncating first drops any earlier recording at this path, so the final header's
            // sizes match the file.
            this.output.setLength(0);
            // The zero-size header reserves the first 44 bytes, and close overwrites them in
            // place.
            this.output.write(header(0));
        } catch (IOException e) {
            throw new IllegalStateException("Recording file is unavailable", e);
        }
    }

    /** The 44-byte RIFF header of 16 kHz mono 16-bit PCM holding dataLength bytes. */
    static byte[] header(long dataLength) throws IOException {
        java.io.ByteArrayOutputStream header = new java.io.ByteArrayOutputStream(44);
        header.write(OggUtil.asciiBytes("RIFF"));
        // The RIFF size counts everything after these first eight bytes, which is 36 header bytes
        // plus the data; 32000 bytes of audio give 32036.
        OggUtil.writeLittleEndian(header, 36 + dataLength, 4);
        header.write(OggUtil.asciiBytes("WAVEfmt "));
        OggUtil.writeLittleEndian(header, 16, 4);
        // Format 1 is uncompressed PCM, and the next field is the channel count, 1.
        OggUtil.writeLittleEndian(header, 1, 2);
        OggUtil.writeLittleEndian(header, 1, 2);
        OggUtil.writeLittleEndian(header, 16000, 4);
        // The byte rate is the sample rate times the block align: 16000 × 2 = 32000.
        OggUtil.writeLittleEndian(header, 32000, 4);
        // The block align is 2: one channel of two-byte samples.
        OggUtil.writeLittleEndian(header, 2, 2);
        OggUtil.writeLittleEndian(header, 16, 2);
        header.write(OggUtil.asciiBytes("data"));
        OggUtil.writeLittleEndian(header, dataLength, 4);
        return header.toByteArray();
    }

    @Override
    public final byte[] encode(byte[] pcm, int length) throws IOException {
        this.output.write(pcm, 0, length);
        this.dataLength += length;
        // Returns a copy of exactly the bytes written, trimmed to length.
        return Arrays.copyOf(pcm, length);
    }

    @Override
    public final byte[] poll() {
        return null;
    }

    @Override
    public final byte[] finish() {
        return null;
    }

    @Override
    public final void close() {
        // A second close does nothing. closed is set before the rewrite, so a failed rewrite is
        // not attempted again.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.output.seek(0);
            this.output.write(header(this.dataLength));
            this.output.close();
        } catch (IOException e) {
            throw new IllegalStateException("Recording file could not be finished", e);
        }
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final boolean hasAudio() {
        // True once any PCM bytes have been written.
        return this.dataLength > 0;
    }

    @Override
    public final String getFormatName() {
        return "pcm";
    }
}
