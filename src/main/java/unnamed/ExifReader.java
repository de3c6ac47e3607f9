package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image's EXIF tags, through Android's ExifInterface. */
public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(InputStream in) throws IOException {
        this.exif = new ExifInterface(in);
    }

    public final String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public final double getAttributeDouble(String tag, double defaultValue) {
        return exif.getAttributeDouble(tag, defaultValue);
    }

    public final int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    /** The same integer tag, under the name that the avatar's reader calls. */
    public final int getIntAttribute(int defaultValue, String tag) {
        return getAttributeInt(defaultValue, tag);
    }

    /** Latitude and longitude, or null without a position. */
    public final double[] getLatLong() {
        float[] latLong = new float[2];
        return exif.getLatLong(latLong) ? new double[]{latLong[0], latLong[1]} : null;
    }

    /** The altitude in metres, 0 when absent. */
    public final double getAltitude() {
        return exif.getAltitude(0);
    }
}
