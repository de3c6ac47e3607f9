package unnamed

import android.content.res.AssetManager
import android.graphics.Typeface

/**
 * The app's fonts by family name, as React Native's font manager finds them: a font file under
 * the assets' fonts/ folder, else the system family of that name; each is loaded once.
 */
object TypefaceLoader {
    private val cache = HashMap<String, Typeface>()

    fun load(style: Int, assets: AssetManager, name: String): Typeface = synchronized(cache) {
        cache.getOrPut("$name/$style") {
            for (extension in arrayOf(".ttf", ".otf")) {
                try {
                    return@getOrPut Typeface.create(Typeface.createFromAsset(assets, "fonts/$name$extension"), style)
                } catch (e: RuntimeException) {
                    // No such asset: try the next extension.
                }
            }
            Typeface.create(name, style)
        }
    }
}
