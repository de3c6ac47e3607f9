package unnamed;

import android.graphics.Bitmap;
import androidx.media3.datasource.BitmapUtil;
import java.io.IOException;

/** Decodes image bytes into a bitmap no larger than a given dimension (media3's BitmapUtil). */
public class BitmapDecoder {
    public static Bitmap decode(byte[] data, int length, int maximumOutputDimension) throws IOException {
        return BitmapUtil.decode(data, length, null, maximumOutputDimension);
    }
}
