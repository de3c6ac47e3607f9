package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface SocketAdapterFactory {
    boolean a(javax.net.ssl.SSLSocket p0);
    SocketAdapter g(javax.net.ssl.SSLSocket p0) throws NoSuchMethodException;
}
