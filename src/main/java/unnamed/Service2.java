package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Service2 {
    public final Registry registry;

    public Service2(Registry registry) {
        this.registry = registry;
    }

    public void verifyThread() {
    }
}
