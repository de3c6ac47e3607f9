// Stand-in for Expo's ModuleDefinitionBuilder: the ModuleDefinition DSL, declaring into the module core's ModuleSpecBuilder.
package expo.modules.kotlin.modules

import android.view.View
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.views.ViewDefinitionBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import unnamed.ArgType
import unnamed.LifecycleEvent
import unnamed.LifecycleListener
import unnamed.ModeBase
import unnamed.ModuleSpecBuilder
import unnamed.PromiseHandle
import unnamed.PropertySpec
import unnamed.ReturnType
import unnamed.SyncFunction
import unnamed.TypeInfos
import unnamed.TypedAsyncFunction
import unnamed.Types
import unnamed.UntypedAsyncFunction

/**
 * Calls without arguments are members; those with typed arguments are member extensions, which
 * Kotlin tries only when no member fits, so a body with no parameter list resolves to the member.
 */
class ModuleDefinitionBuilder(val module: Module) {
    val builder = ModuleSpecBuilder(module, false)

    fun Name(name: String) {
        builder.name = name
    }

    fun Events(vararg names: String) {
        builder.events(*names)
    }

    fun OnDestroy(body: () -> Unit) {
        builder.eventListeners[LifecycleEvent.MODULE_DESTROY] = LifecycleListener(LifecycleEvent.MODULE_DESTROY, body)
    }

    fun OnActivityDestroys(body: () -> Unit) {
        builder.eventListeners[LifecycleEvent.ACTIVITY_DESTROYS] = LifecycleListener(LifecycleEvent.ACTIVITY_DESTROYS, body)
    }

    /**
     * Only a getter body is taken in this stub, unlike Expo's Property, which also gives a builder
     * on which a setter can be added.
     */
    inline fun <reified R> Property(name: String, noinline body: () -> R) {
        builder.properties[name] = PropertySpec(name, arrayOf(), ReturnType(Types.of(typeOf<R>())), { _: Array<Any?> -> body() })
    }

    inline fun <reified R> Function(name: String, noinline body: () -> R) =
        syncFunction(name, listOf(), typeOf<R>()) { body() }

    /**
     * Sync functions take at most one argument in this stub, unlike Expo's builder, which also has
     * overloads for longer parameter lists.
     */
    inline fun <reified R, reified P0> ModuleDefinitionBuilder.Function(name: String, noinline body: (P0) -> R) =
        syncFunction(name, listOf(typeOf<P0>()), typeOf<R>()) { body(it[0] as P0) }

    inline fun <reified R> AsyncFunction(name: String, noinline body: () -> R) =
        asyncFunction(name, listOf(), typeOf<R>()) { body() }

    inline fun <reified R, reified P0> ModuleDefinitionBuilder.AsyncFunction(name: String, noinline body: (P0) -> R) =
        asyncFunction(name, listOf(typeOf<P0>()), typeOf<R>()) { body(it[0] as P0) }

    inline fun <reified R, reified P0, reified P1> ModuleDefinitionBuilder.AsyncFunction(
        name: String,
        noinline body: (P0, P1) -> R
    ) = asyncFunction(name, listOf(typeOf<P0>(), typeOf<P1>()), typeOf<R>()) { body(it[0] as P0, it[1] as P1) }

    inline fun <reified R, reified P0, reified P1, reified P2> ModuleDefinitionBuilder.AsyncFunction(
        name: String,
        noinline body: (P0, P1, P2) -> R
    ) = asyncFunction(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>()), typeOf<R>()) {
        body(it[0] as P0, it[1] as P1, it[2] as P2)
    }

    inline fun <reified R, reified P0, reified P1, reified P2, reified P3> ModuleDefinitionBuilder.AsyncFunction(
        name: String,
        noinline body: (P0, P1, P2, P3) -> R
    ) = asyncFunction(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>()), typeOf<R>()) {
        body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3)
    }

    /**
     * Async bodies stop at five arguments in this stub, unlike Expo's builder, which also has
     * overloads for longer parameter lists.
     */
    inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4> ModuleDefinitionBuilder.AsyncFunction(
        name: String,
        noinline body: (P0, P1, P2, P3, P4) -> R
    ) = asyncFunction(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>()), typeOf<R>()) {
        body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3, it[4] as P4)
    }

    fun ModeBase.runOnQueue(queue: Queues): ModeBase {
        mode = queue.mode
        return this
    }

    fun <V : View> View(viewClass: KClass<V>, body: ViewDefinitionBuilder<V>.() -> Unit) {
        builder.registerView(ViewDefinitionBuilder(viewClass.java, builder.converterProvider).apply(body).build())
    }

    fun argType(type: KType) = ArgType(TypeInfos.fromType(Types.of(type)), builder.converterProvider)

    fun syncFunction(name: String, args: List<KType>, returnType: KType, body: (Array<Any?>) -> Any?): SyncFunction {
        val function = SyncFunction(name, args.map(::argType).toTypedArray(), ReturnType(Types.of(returnType)), body)
        builder.syncFunctions[name] = function
        return function
    }

    /**
     * A body whose last parameter is a Promise takes the promise and settles it; other bodies
     * return the value, and a primitive return type picks the typed function's variant.
     */
    fun asyncFunction(name: String, args: List<KType>, returnType: KType, body: (Array<Any?>) -> Any?): ModeBase {
        val function = if (args.lastOrNull()?.classifier == Promise::class) {
            val types = args.dropLast(1).map(::argType).toTypedArray()
            UntypedAsyncFunction(name, types, { values: Array<Any?>, promise: PromiseHandle -> body(values + Promise(promise)) }, 0)
        } else {
            val types = args.map(::argType).toTypedArray()
            when (returnType.classifier) {
                Boolean::class -> TypedAsyncFunction(name, types, body, false, 0)
                Double::class -> TypedAsyncFunction(name, types, body, false, 1)
                Float::class -> TypedAsyncFunction(name, types, body, false, 2)
                Int::class -> TypedAsyncFunction(name, types, body, false, 3)
                String::class -> TypedAsyncFunction(name, types, body, false, 4)
                else -> UntypedAsyncFunction(name, types, body, 1)
            }
        }
        builder.asyncFunctions[name] = function
        return function
    }
}
