package unnamed

import android.view.View

/**
 * Turns JavaScript values (null, Boolean, Number, String, List, Map, view tags) into the types
 * that a module's functions declare.
 */
class TypeConverters(val module: ExpoModuleBase) {
    fun convert(value: Any?, type: TypeSpec): Any? {
        val target = type.type
        if (value == null) {
            if (type.nullable || target == Any::class.java) return null
            throw IllegalArgumentException("Cannot assign null to a non-nullable ${target.simpleName}")
        }
        return when {
            View::class.java.isAssignableFrom(target) && value is Number -> findView(value.toInt(), target)
            (target == Int::class.java || target == Int::class.javaObjectType) && value is Number -> value.toInt()
            (target == Long::class.java || target == Long::class.javaObjectType) && value is Number -> value.toLong()
            (target == Double::class.java || target == Double::class.javaObjectType) && value is Number -> value.toDouble()
            (target == Float::class.java || target == Float::class.javaObjectType) && value is Number -> value.toFloat()
            (target == Boolean::class.java || target == Boolean::class.javaObjectType) && value is Boolean -> value
            target.isInstance(value) -> value
            else -> throw IllegalArgumentException("Cannot convert '$value' to ${target.simpleName}")
        }
    }

    /** A view argument comes as its tag, the id of the view in the current activity. */
    private fun findView(tag: Int, target: Class<*>): View {
        val view = module.appContext.currentActivity?.findViewById<View>(tag)
            ?: throw IllegalArgumentException("Unable to find the view with tag $tag")
        require(target.isInstance(view)) { "View with tag $tag is not a ${target.simpleName}" }
        return view
    }
}
