package unnamed

import android.os.Trace

object TraceHelper {
    /** Opens a trace section named prefix + class name + suffix, cut to Android's 127 characters. */
    @JvmStatic
    fun beginSection(suffix: String, prefix: String, owner: Class<*>) {
        Trace.beginSection((prefix + owner.simpleName + suffix).take(127))
    }
}
