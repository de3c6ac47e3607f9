package unnamed

object ClassReflection {
    @JvmField
    val factory = Factory()

    @JvmStatic
    fun typeOf(type: Class<*>) = TypeSpec(type, false, null)

    class Factory {
        /** The key under which a class is cached. */
        fun classRef(type: Class<*>): Class<*> = type
    }
}
