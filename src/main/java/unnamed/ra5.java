package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ra5 extends cje {
    public ra5(Object p0) {
    }
    public ra5() {
    }
}
