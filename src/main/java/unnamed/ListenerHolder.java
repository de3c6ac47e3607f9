package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ListenerHolder {
    public ResultListener listener;

    public interface ResultListener {
        void onError(Throwable error);
        void onResult(java.util.List result);
    }
}
