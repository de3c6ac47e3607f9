// Stand-in for expo-camera's PictureOptions: the options of a picture taken, as the app reads them.
package expo.modules.camera;

public final class PictureOptions {
    public boolean exif;

    /** Whether the picture keeps its EXIF data (then its orientation is left to the viewer). */
    public boolean getExif() {
        return exif;
    }
}
