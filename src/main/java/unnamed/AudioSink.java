package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Where a recording's 16 kHz mono 16-bit PCM goes: an encoded file. encode, poll and finish hand
 * back the bytes written since the last call, or null.
 */
public interface AudioSink {
    byte[] encode(byte[] pcm, int length) throws IOException;

    byte[] poll() throws IOException;

    byte[] finish() throws IOException;

    void close();

    File getFile();

    boolean hasAudio();

    /** The encoding of the file, as the module reports it. */
    String getFormatName();
}
