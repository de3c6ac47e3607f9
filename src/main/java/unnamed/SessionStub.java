package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SessionStub {
    public MessagingServiceHelper connections;
    public java.util.Collection pending;
    public <T> T prepareForConnection(Object p0) {
        throw new UnsupportedOperationException();
    }
}
