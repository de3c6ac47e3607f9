package unnamed;

import java.io.IOException;

/* A bundled library class, missing from the decompiled code: a data source opened on a request, read into a buffer until -1, then closed. */
public interface InputStreamSource {
    long open(UriRequestSource request) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
