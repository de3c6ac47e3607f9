// Stand-in for CameraX video's StopCodecAfterSurfaceRemovalCrashMediaServerQuirk (camera-video is not served): a device quirk, looked up by class.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
