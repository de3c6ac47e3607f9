package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface Responder {
    void onFailure(Object first, Object second, Exception error);

    void onResponse(Object first, Object second, Reply reply);
}
