package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface ih7 {
    boolean a(javax.net.ssl.SSLSocket p0);
    joa g(javax.net.ssl.SSLSocket p0) throws NoSuchMethodException;
}
