package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SegmentedButtonRestartLambda {
    public SegmentedButtonRestartLambda(ComposeViewScope p0, expo.modules.ui.SegmentedButtonProps p1, ClickHandler p2, kotlin.jvm.functions.Function1 p3, int p4, int p5) {
    }
    public SegmentedButtonRestartLambda() {
    }
}
