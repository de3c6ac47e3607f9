package unnamed

object TypeInfos {
    @JvmStatic
    fun fromType(type: TypeSpec) = TypeInfo(type.type) { type }
}
