package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ControllerTask {
    public <T> T run(Object p0, ControllerDescriptor p1, java.util.List p2) {
        throw new UnsupportedOperationException();
    }
}
