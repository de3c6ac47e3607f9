package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SlotContentLambda {
    public SlotContentLambda(expo.modules.ui.SlotView p0, int p1) {
    }
    public SlotContentLambda() {
    }
}
