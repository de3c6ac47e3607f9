package unnamed;

/* A step of the capture teardown (CaptureModule.resetCaptureState) whose body the code does not hold: plain. */
public class yxe {
    public static void h(com.facebook.react.bridge.ReactApplicationContext context) {
    }
}
