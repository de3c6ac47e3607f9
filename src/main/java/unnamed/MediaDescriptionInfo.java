package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class MediaDescriptionInfo {
    public MediaDescriptionInfo(String p0, CharSequence p1, CharSequence p2, CharSequence p3, android.graphics.Bitmap p4, android.net.Uri p5, android.os.Bundle p6, android.net.Uri p7) {
    }
    public MediaDescriptionInfo() {
    }
}
