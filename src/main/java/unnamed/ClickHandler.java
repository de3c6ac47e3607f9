package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ClickHandler implements tn4 {
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
