package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SlotViews {
    public static <T> T findSlot(expo.modules.kotlin.views.ComposeFunctionHolder p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
