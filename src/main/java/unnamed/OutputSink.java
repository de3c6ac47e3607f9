package unnamed;

import java.io.OutputStream;

/** A sink over an output stream. */
public final class OutputSink implements DataSink {
    public final OutputStream stream;

    public OutputSink(OutputStream stream) {
        this.stream = stream;
    }
}
