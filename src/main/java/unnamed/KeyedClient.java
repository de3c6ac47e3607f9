package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface KeyedClient {
    void handleEvent(String key, EventHandler handler);

    void handleResult(String key, ResultHandler handler);
}
