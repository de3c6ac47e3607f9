package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class EmojiHolder {
    public final Object lock = new Object();
    public java.util.concurrent.ThreadPoolExecutor executor;
}
