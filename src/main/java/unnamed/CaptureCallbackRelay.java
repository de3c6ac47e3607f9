package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CaptureCallbackRelay {
    public android.hardware.camera2.CameraCaptureSession.CaptureCallback callback;
}
