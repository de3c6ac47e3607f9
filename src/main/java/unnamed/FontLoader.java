package unnamed;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

/** Lottie's composition loading under the app's renamed name: an asset, a JSON stream or a zip stream, cached under the key given. */
public final class FontLoader {
    public static final HashMap cache = new HashMap();

    private FontLoader() {
    }

    public static Object loadAsset(Context context, String assetPath, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, assetPath, cacheKey);
    }

    public static Object loadJsonStream(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static Object loadZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey);
    }
}
