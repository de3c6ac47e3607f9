package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Logs {
    public static void error(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }
}
