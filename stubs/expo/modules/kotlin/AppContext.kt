// Stand-in for Expo's AppContext and the React Native host around it: holds the app's modules,
// calls their functions for JavaScript, delivers their events and mounts their views.
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.Executors
import unnamed.ExpoModuleBase
import unnamed.LifecycleEvent
import unnamed.ModeBase
import unnamed.ModuleSpec
import unnamed.PromiseHandle
import unnamed.RunMode

class AppContext(val application: Application, modules: List<ExpoModuleBase>) {
    class Holder(val module: ExpoModuleBase, val spec: ModuleSpec)

    /** The activity on screen, set by the app's activity while it lives. */
    var currentActivity: Activity? = null
        set(value) {
            field = value
            reactContext.currentActivity = value
        }

    /** React Native's context of the application, which the modules start activities and read files with. */
    val reactContext = ReactApplicationContext(application)

    /** The runtime that hosts the modules: here the host itself, which holds the reactContext. */
    val hostingRuntimeContext: AppContext
        get() = this

    /** Receives every event: the module's JavaScript name, the event's name and its body. */
    var eventListener: (String, String, Map<String, Any?>?) -> Unit = { _, _, _ -> }

    val holders = LinkedHashMap<String, Holder>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val moduleQueue = Executors.newSingleThreadExecutor { Thread(it, "expo.modules.AsyncFunctionQueue").apply { isDaemon = true } }

    init {
        for (module in modules) {
            module.appContext = this
            val spec = module.definition()
            holders[spec.name] = Holder(module, spec)
        }
    }

    /**
     * Calls a function as JavaScript does: a sync one at once, an async one on its queue; a
     * property's name reads the property. Every outcome, errors included, settles the promise.
     */
    fun call(moduleName: String, functionName: String, args: List<Any?>, promise: PromiseHandle) {
        val spec = holders[moduleName]?.spec
        val function = spec?.syncFunctions?.get(functionName) ?: spec?.asyncFunctions?.get(functionName)
            ?: spec?.properties?.get(functionName)
        if (function == null) {
            promise.reject("ERR_FUNCTION_NOT_FOUND", "No function '$functionName' in module '$moduleName'", null)
            return
        }
        val run = Runnable {
            try {
                function.call(args, promise)
            } catch (e: CodedException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Throwable) {
                promise.reject("ERR_UNEXPECTED", e.message ?: e.toString(), e)
            }
        }
        when ((function as? ModeBase)?.mode) {
            null -> run.run()
            RunMode.MAIN -> mainHandler.post(run)
            else -> moduleQueue.execute(run)
        }
    }

    fun emit(module: ExpoModuleBase, event: String, body: Map<String, Any?>?) {
        val name = holders.values.firstOrNull { it.module === module }?.spec?.name ?: module.javaClass.simpleName
        eventListener(name, event, body)
    }

    /** A view's event goes to the same listener, under the view's name. */
    fun emitViewEvent(view: View, event: String, body: Map<String, Any?>?) {
        eventListener(view.javaClass.simpleName, event, body)
    }

    /** Creates a registered view of a module and applies its props, as the renderer does. */
    fun createView(moduleName: String, viewName: String, context: Context, props: Map<String, Any?>): View {
        val spec = holders[moduleName]?.spec?.views?.get(viewName)
            ?: throw IllegalArgumentException("No view '$viewName' in module '$moduleName'")
        val view = try {
            spec.viewClass.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, this)
        } catch (e: NoSuchMethodException) {
            spec.viewClass.getConstructor(Context::class.java).newInstance(context)
        }
        for ((name, value) in props) {
            val prop = spec.props[name] ?: throw IllegalArgumentException("No prop '$name' on view '$viewName'")
            prop.apply(view, value)
        }
        return view
    }

    /** The app's activity is destroyed: every module's ACTIVITY_DESTROYS hook runs. */
    fun onActivityDestroyed(activity: Activity) {
        for (holder in holders.values) {
            holder.spec.eventListeners[LifecycleEvent.ACTIVITY_DESTROYS]?.invoke()
        }
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    /** The host goes away: every module's MODULE_DESTROY hook runs. */
    fun destroy() {
        for (holder in holders.values) {
            holder.spec.eventListeners[LifecycleEvent.MODULE_DESTROY]?.invoke()
        }
        moduleQueue.shutdown()
    }
}
