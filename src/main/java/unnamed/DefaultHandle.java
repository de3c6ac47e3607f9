/*
 * Builds a fixed list of 32 (value type, tag name) pairs and hands it to PairList: 13 string tags,
 * then 10 int tags, then 9 double tags, each group in its array's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The EXIF tags that a picked image reports, each as (value type, tag name). */
public final class DefaultHandle extends PairList {
    public DefaultHandle() {
        // tags() has to be static because it runs as the super constructor's argument, before this
        // instance exists.
        super(tags());
    }

    private static List<Pair> tags() {
        List<Pair> tags = new ArrayList<>();
        for (String tag : new String[]{"Artist", "Copyright", "DateTime", "DateTimeDigitized", "DateTimeOriginal",
                "ImageDescription", "Make", "Model", "Software", "LensMake", "LensModel", "GPSDateStamp", "GPSProcessingMethod"}) {
            // Each pair puts the value type first and the tag name second.
            tags.add(new Pair("string", tag));
        }
        for (String tag : new String[]{"ImageWidth", "ImageLength", "Orientation", "Flash", "ISOSpeedRatings",
                "WhiteBalance", "ColorSpace", "PixelXDimension", "PixelYDimension", "MeteringMode"}) {
            tags.add(new Pair("int", tag));
        }
        for (String tag : new String[]{"ExposureTime", "FNumber", "FocalLength", "ApertureValue",
                "BrightnessValue", "ExposureBiasValue", "DigitalZoomRatio", "XResolution", "YResolution"}) {
            tags.add(new Pair("double", tag));
        }
        return tags;
    }
}
