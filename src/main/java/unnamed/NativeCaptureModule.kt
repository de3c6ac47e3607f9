/*
 * Registers one asynchronous JavaScript function per capture action, each with its argument types
 * and return type. Every call goes to a new CaptureBridge built from this module and an integer
 * kind, and that kind alone picks which body runs, so each name's kind must match what
 * CaptureBridge does for it. The kinds 0 to 20 are each used once.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The screenshot capture as JavaScript sees it: the capture inbox (claim, accept), the upload
 * account and capture session, the active action, the Live Update setup, the floating capture
 * button, the settings screens and the capture status. The bodies are CaptureBridge's kinds.
 */
class NativeCaptureModule : Module() {
    /**
     * This is read from appContext on each access, not stored.
     */
    val reactContext: ReactApplicationContext
        get() = appContext.reactContext

    override fun definition() = ModuleDefinition {
        // JavaScript looks the module up by this name.
        Name("BelnovoCapture")
        val text = typeOf<String>()
        // Arguments typed optional may be null from JavaScript; text arguments may not.
        val optional = typeOf<String?>()
        val flag = typeOf<Boolean>()
        val unit = typeOf<Unit>()
        val any = typeOf<Any?>()
        // A fresh bridge is made for every call, so calls share nothing through it; only the kind
        // differs between actions.
        fun action(name: String, args: List<KType>, returnType: KType, kind: Int) =
            asyncFunction(name, args, returnType) { CaptureBridge(this@NativeCaptureModule, kind).invoke(it) }

        action("listAcceptedActions", listOf(text), any, 0)
        action("updateAction", listOf(text, text, text, optional), unit, 1)
        action("claimCapture", listOf(text), any, 2)
        action("acceptCapture", listOf(text, text, text, flag), unit, 3)
        action("confirmLiveUpdateSetup", listOf(text, flag), any, 4)
        action("cancelLiveUpdateSetup", listOf(text), any, 5)
        action("clearCaptureSession", listOf(text), unit, 6)
        action("beginCaptureSession", listOf(text), text, 7)
        action("submitCaptureSession", listOf(text, text, text, text, text, text, optional), unit, 8)
        action("setActiveAction", listOf(text), unit, 9)
        action("startLiveUpdateSetup", listOf(text, text), text, 10)
        action("returnToHome", listOf(text), unit, 11)
        action("clearActiveAction", listOf(), unit, 12)
        action("startFloatingCapture", listOf(), unit, 13)
        action("stopFloatingCapture", listOf(), unit, 14)
        action("openOverlaySettings", listOf(), unit, 15)
        action("getCaptureStatus", listOf(), any, 16)
        action("openLiveUpdateSettings", listOf(), unit, 17)
        action("getAssistantState", listOf(), any, 18)
        action("openNotificationSettings", listOf(), unit, 19)
        action("openVoiceInputSettings", listOf(), unit, 20)
    }

    companion object {
        /**
         * Lets Java code reach the module's context through a static call.
         */
        @JvmStatic
        fun getReactApplicationContext(module: NativeCaptureModule): ReactApplicationContext = module.reactContext
    }
}
