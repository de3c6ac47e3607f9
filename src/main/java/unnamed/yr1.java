package unnamed;

/*
 * A bundled library class, missing from the decompiled code: the plainest class with the members the
 * code calls. r0 is the converter registry that toReactValue hands on; v0.H and h are two steps of
 * the capture teardown (CaptureModule.resetCaptureState) whose bodies the code does not hold: plain.
 */
public class yr1 {
    public static yr1 r0;
    public static final yr1 v0 = new yr1();

    public static void h(com.facebook.react.bridge.ReactApplicationContext context) {
    }

    public void H(com.facebook.react.bridge.ReactApplicationContext context) {
    }
}
