package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

object Types {
    @JvmField
    val string = TypeSpec(String::class.java, false, null)

    @JvmStatic
    fun of(type: Class<*>, nullable: Boolean, arguments: List<TypeSpec>?) = TypeSpec(type, nullable, arguments)

    /** The type of a Kotlin type: its class, whether it takes null, and its type arguments. */
    @JvmStatic
    fun of(type: KType): TypeSpec = TypeSpec(
        (type.classifier as? KClass<*>)?.java ?: Any::class.java,
        type.isMarkedNullable,
        type.arguments.mapNotNull { it.type?.let(::of) }.ifEmpty { null }
    )
}
