// Stand-in for Expo's Either argument type: a value of one of its types, asked by the type's index.
package expo.modules.kotlin.types

open class Either<A, B>(@JvmField val value: Any, @JvmField val types: Array<Class<*>>) {
  /** Whether the value is of the type at that index. */
  fun b(index: Int): Boolean = types[index].isInstance(value)

  /** The value as the type at that index. */
  fun a(index: Int): Any = if (b(index)) value else throw ClassCastException("${value.javaClass.name} is not ${types[index].name}")
}
