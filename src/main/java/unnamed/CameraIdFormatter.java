package unnamed;

public final class CameraIdFormatter {
    /** A camera id as logs show it. */
    public static String format(String cameraId) {
        return "CameraId(" + cameraId + ")";
    }
}
