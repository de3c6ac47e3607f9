package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class mc implements Runnable {
    public void run() {
    }
    public mc(int p0) {
    }
    public mc() {
    }
}
