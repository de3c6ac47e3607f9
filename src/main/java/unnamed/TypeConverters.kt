package unnamed

import android.view.View
import expo.modules.kotlin.records.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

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
        val elementType = type.arguments?.singleOrNull()
        return when {
            View::class.java.isAssignableFrom(target) && value is Number -> findView(value.toInt(), target)
            (target == Int::class.java || target == Int::class.javaObjectType) && value is Number -> value.toInt()
            (target == Long::class.java || target == Long::class.javaObjectType) && value is Number -> value.toLong()
            (target == Double::class.java || target == Double::class.javaObjectType) && value is Number -> value.toDouble()
            (target == Float::class.java || target == Float::class.javaObjectType) && value is Number -> value.toFloat()
            (target == Boolean::class.java || target == Boolean::class.javaObjectType) && value is Boolean -> value
            // A list converts each element through the declared element type.
            List::class.java.isAssignableFrom(target) && value is List<*> && elementType != null ->
                value.map { convert(it, elementType) }
            ExpoRecord::class.java.isAssignableFrom(target) && value is Map<*, *> -> convertRecord(value, target)
            target.isInstance(value) -> value
            else -> throw IllegalArgumentException("Cannot convert '$value' to ${target.simpleName}")
        }
    }

    /**
     * A record comes as an object: a new instance gets each @Field property that the object holds,
     * converted through the property's own type. Keys that are missing or null leave the default,
     * since Java reflection cannot tell a Kotlin String? from a String.
     */
    private fun convertRecord(map: Map<*, *>, target: Class<*>): Any {
        val record = target.getDeclaredConstructor().newInstance()
        var type: Class<*>? = target
        while (type != null) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Field::class.java)) continue
                val value = map[field.name] ?: continue
                field.isAccessible = true
                try {
                    field.set(record, convert(value, typeOf(field.genericType)))
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException("Field '${field.name}' of ${target.simpleName}: ${e.message}", e)
                }
            }
            type = type.superclass
        }
        return record
    }

    private fun typeOf(type: Type): TypeSpec = when (type) {
        is Class<*> -> TypeSpec(type, !type.isPrimitive, null)
        is ParameterizedType -> TypeSpec(type.rawType as Class<*>, true, type.actualTypeArguments.map { typeOf(it) })
        is WildcardType -> typeOf(type.upperBounds[0])
        else -> TypeSpec(Any::class.java, true, null)
    }

    /** A view argument comes as its tag, the id of the view in the current activity. */
    private fun findView(tag: Int, target: Class<*>): View {
        val view = module.appContext.currentActivity?.findViewById<View>(tag)
            ?: throw IllegalArgumentException("Unable to find the view with tag $tag")
        require(target.isInstance(view)) { "View with tag $tag is not a ${target.simpleName}" }
        return view
    }
}
