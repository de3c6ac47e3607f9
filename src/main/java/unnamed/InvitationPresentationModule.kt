/*
 * Builds the spec for the BelnovoInvitationPresentation module inside a trace section that the
 * finally block always ends. It registers one synchronous function, standardTimeZoneCaption, two
 * asynchronous ones, focusEditor and retireEditor, both set to RunMode.MAIN, and a listener for
 * the module-destroy event. Argument types come from ArgTypeCache or are built on demand from
 * resolved type info, falling back to reflection, and all use the builder's converter provider.
 * Callbacks and hooks receive this module instance.
 */
package unnamed

import android.os.Trace
import android.widget.EditText
import android.widget.ScrollView

class InvitationPresentationModule : ExpoModuleBase() {

	val registry = EditorRegistry(13)

	override fun definition(): ModuleSpec {
		// The section opened here is ended in finally, so it closes even when building the spec
		// throws.
		TraceHelper.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", InvitationPresentationModule::class.java)
		try {
			val builder = ModuleSpecBuilder(this, false)
			val asyncFunctions = builder.asyncFunctions
			val converters = builder.converterProvider
			builder.name = "BelnovoInvitationPresentation"

			// Return type of the synchronous caption getter, cached per class
			var anyReturn = ReturnTypeCache.cache[Any::class.java] as ReturnType?
			if (anyReturn == null) {
				// On a cache miss, a registered descriptor is used if one exists, otherwise one is
				// created, and the result is stored so later definitions reuse it.
				val descriptor = ClassTypes.lookup(Any::class.java)
				anyReturn = ReturnType(descriptor ?: ClassTypes.create(Any::class.java, null))
				ReturnTypeCache.cache[Any::class.java] = anyReturn
			}
			// Takes no arguments; the ProxyFunction(16) body supplies the caption.
			builder.syncFunctions.put(
				"standardTimeZoneCaption",
				SyncFunction("standardTimeZoneCaption", arrayOf<ArgType>(), anyReturn, ProxyFunction(16))
			)

			// Keys pair the class reference with false; unlike the Any return type above, a miss
			// here is built locally and not written back to the cache.
			var idArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)] as ArgType?
			if (idArg == null) {
				// Any resolution failure is swallowed by runCatching, and the reflected String
				// type is used instead.
				val info = runCatching { TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.focusIdType) }.getOrNull()
				idArg = ArgType(info ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
			}
			var scrollViewArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(ScrollView::class.java), false)] as ArgType?
			if (scrollViewArg == null) {
				val info = runCatching {
					TypeInfo(TypeResolver.resolve(Types.of(ScrollView::class.java, false, null)), TypeLambdas.scrollViewType)
				}.getOrNull()
				scrollViewArg = ArgType(info ?: TypeInfos.fromType(ClassReflection.typeOf(ScrollView::class.java)), converters)
			}
			var editTextArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(EditText::class.java), false)] as ArgType?
			if (editTextArg == null) {
				val info = runCatching {
					TypeInfo(TypeResolver.resolve(Types.of(EditText::class.java, false, null)), TypeLambdas.editTextType)
				}.getOrNull()
				editTextArg = ArgType(info ?: TypeInfos.fromType(ClassReflection.typeOf(EditText::class.java)), converters)
			}
			// Array position is argument position: id first, then the ScrollView, then the
			// EditText.
			val focusArgs = arrayOf(idArg, scrollViewArg, editTextArg)
			val focusBody = ModuleCallback(this, 0)

			// The component variant follows the declared return type
			val focusFunction: ModeBase = if (Unit::class.java.equals(Int::class.java)) {
				TypedAsyncFunction("focusEditor", focusArgs, focusBody, false, 3)
			} else if (Unit::class.java.equals(Boolean::class.java)) {
				TypedAsyncFunction("focusEditor", focusArgs, focusBody, false, 0)
			} else if (Unit::class.java.equals(Double::class.java)) {
				TypedAsyncFunction("focusEditor", focusArgs, focusBody, false, 1)
			} else if (Unit::class.java.equals(Float::class.java)) {
				TypedAsyncFunction("focusEditor", focusArgs, focusBody, false, 2)
			} else if (Unit::class.java.equals(String::class.java)) {
				TypedAsyncFunction("focusEditor", focusArgs, focusBody, false, 4)
			} else {
				// Unit equals none of the classes tested above, so this untyped variant is the one
				// registered.
				UntypedAsyncFunction("focusEditor", focusArgs, focusBody, 1)
			}
			asyncFunctions.put("focusEditor", focusFunction)
			focusFunction.mode = RunMode.MAIN

			// A promise-typed first argument takes no converted arguments
			val retireFunction: ModeBase = if (String::class.java.equals(PromiseHandle::class.java)) {
				UntypedAsyncFunction("retireEditor", arrayOf<ArgType>(), ModuleAction(1, this), 0)
			} else {
				// String is not PromiseHandle, so retireEditor is built with a single string id
				// argument resolved through its own type lambda.
				var retireIdArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)] as ArgType?
				if (retireIdArg == null) {
					val info = runCatching { TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.retireIdType) }.getOrNull()
					retireIdArg = ArgType(info ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
				}
				val retireArgs = arrayOf(retireIdArg)
				val retireBody = ModuleCallback(this, 1)
				// As with focusEditor, Unit matches none of these classes and the untyped variant
				// is chosen.
				if (Unit::class.java.equals(Int::class.java)) {
					TypedAsyncFunction("retireEditor", retireArgs, retireBody, false, 3)
				} else if (Unit::class.java.equals(Boolean::class.java)) {
					TypedAsyncFunction("retireEditor", retireArgs, retireBody, false, 0)
				} else if (Unit::class.java.equals(Double::class.java)) {
					TypedAsyncFunction("retireEditor", retireArgs, retireBody, false, 1)
				} else if (Unit::class.java.equals(Float::class.java)) {
					TypedAsyncFunction("retireEditor", retireArgs, retireBody, false, 2)
				} else if (Unit::class.java.equals(String::class.java)) {
					TypedAsyncFunction("retireEditor", retireArgs, retireBody, false, 4)
				} else {
					UntypedAsyncFunction("retireEditor", retireArgs, retireBody, 1)
				}
			}
			asyncFunctions.put("retireEditor", retireFunction)
			retireFunction.mode = RunMode.MAIN

			val destroyEvent = LifecycleEvent.MODULE_DESTROY
			// The listener is keyed by its event, so another put for MODULE_DESTROY would replace
			// this one.
			builder.eventListeners.put(destroyEvent, LifecycleListener(destroyEvent, ModuleHook(4, this)))
			return builder.build()
		} finally {
			Trace.endSection()
		}
	}
}
