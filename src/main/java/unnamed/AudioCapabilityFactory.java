package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AudioCapabilityFactory {
    public static <T> T forDevice(android.content.Context p0, AudioAttributesHolder p1, android.media.AudioDeviceInfo p2) {
        throw new UnsupportedOperationException();
    }
}
