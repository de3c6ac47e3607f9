package unnamed

object Types {
    @JvmField
    val string = TypeSpec(String::class.java, false, null)

    @JvmStatic
    fun of(type: Class<*>, nullable: Boolean, arguments: List<TypeSpec>?) = TypeSpec(type, nullable, arguments)
}
