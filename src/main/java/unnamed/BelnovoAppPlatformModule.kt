/*
 * Exposes native Android features to JavaScript as the Expo module "BelnovoAppPlatform". It
 * registers native views with their props, opens notification settings, and runs haptics and
 * contact avatar picking. It also opens and closes the login agreement, the calendar delete
 * confirmation and the legal pages. Each open call records the shown page in presentedPageKind
 * only after it succeeds, and each close call clears it. Load failures reported by page listeners
 * reach JavaScript as legalLoadError events. Page state is reset whenever the activity or the
 * module is destroyed.
 */
package unnamed

import ai.belnovo.platform.HomeLiveScrollAnchorView
import ai.belnovo.platform.LaunchPresentationView
import ai.belnovo.platform.MeetBottomSheetView
import ai.belnovo.platform.WindowPageBackgroundView
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BelnovoAppPlatformModule : Module() {
  /**
   * Both are reset together in OnActivityDestroys and OnDestroy, so no page state outlives the
   * activity or the module; presentedPageKind is also set by every successful open call and
   * cleared by every close call that finds an activity.
   */
  private var presentedPage: PresentedPage? = null
  private var presentedPageKind: String? = null
  private val onPresentationClosed: () -> Unit = {}
  private val onPresentationOpened: () -> Unit = {}

  // The dialogs and the legal page that the module opens under request and page ids (bodies in
  // LegalDispatcher and ModuleInvoker).
  @JvmField val loginAgreementListeners = ImportStaging(3)
  @JvmField val pendingCallbacks = ImportStaging(0)
  @JvmField var appContextHolder: AppContextHolder? = null
  @JvmField var statusMessage: String? = null

  /**
   * Calls requireReactContext on every read, so it throws the same error once the React context is
   * gone.
   */
  val reactContext: ReactApplicationContext
    get() = requireReactContext()

  private fun requireReactContext(): ReactApplicationContext {
    // A null context or one of another type both fail here with IllegalStateException from
    // error().
    return appContext.reactContext as? ReactApplicationContext ?: error("React context unavailable")
  }

  fun openAppNotificationSettings() {
    try {
      // ActivityNotFoundException is a RuntimeException, so a device without the per-app
      // notification screen reaches the fallback; a failure in the fallback is not caught and
      // propagates to the caller.
      startSettingsActivity(
        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
          .putExtra("android.provider.extra.APP_PACKAGE", requireReactContext().packageName),
      )
    } catch (e: RuntimeException) {
      // Fall back to the app details screen when the notification settings screen cannot be opened.
      startSettingsActivity(
        Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
          .setData(Uri.fromParts("package", requireReactContext().packageName, null)),
      )
    }
  }

  fun startSettingsActivity(intent: Intent) {
    val activity: Activity? = appContext.currentActivity
    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context, so
    // the flag is added only on the path without a current activity.
    if (activity != null) {
      activity.startActivity(intent)
      return
    }
    requireReactContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  override fun definition() = ModuleDefinition {
    Name("BelnovoAppPlatform")

    Property("supportsHomeLiveScrollAnchor") {
      // True on API 30 (Android 11) and later, false below.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // Sent by the listeners passed in openLoginAgreement and openLegalPage, with the message and
    // the page kind.
    Events("legalLoadError")

    OnActivityDestroys {
      presentedPage = null
      presentedPageKind = null
    }

    OnDestroy {
      presentedPage = null
      presentedPageKind = null
    }

    // Runs on the main queue like the other window and page calls, so its UI work happens on the
    // Android main thread.
    AsyncFunction("dismissLaunchWindow") {
      LaunchPresentationView.dismissLaunchWindow()
    }.runOnQueue(Queues.MAIN)

    View(LaunchPresentationView::class) {
      Events("onFinished")
      Prop("animate") { view: LaunchPresentationView, value: Boolean ->
        view.setAnimate(value)
      }
    }

    View(WindowPageBackgroundView::class) {}

    View(HomeLiveScrollAnchorView::class) {
      Prop("minOffset") { view: HomeLiveScrollAnchorView, value: Double ->
        view.setMinOffset(value)
      }
    }

    Function("detectTextLinks") { text: String ->
      text.detectTextLinks()
    }

    AsyncFunction("confirmHaptic") {
      ConfirmHapticController.perform(requireReactContext())
    }.runOnQueue(Queues.MAIN)

    View(MeetBottomSheetView::class) {
      Events("onDismissRequest")
      Prop("topInset") { view: MeetBottomSheetView, value: Double ->
        view.setTopInset(value)
      }
      Prop("locked") { view: MeetBottomSheetView, value: Boolean ->
        view.setLocked(value)
      }
      GroupView<MeetBottomSheetView> {
        // Children go into the sheet container inside material rather than into the view itself,
        // and the count is read from that same container, so both must keep pointing at one
        // container.
        AddChildView { parent, child: View, index ->
          parent.material.sheet.addView(child, index)
        }
        GetChildCount { parent ->
          parent.material.sheet.childCount
        }
        GetChildViewAt { parent, index ->
          ViewPropertySetter(19).invoke(parent, index) as View?
        }
        RemoveChildView { parent, child: View ->
          ViewPropertySetter(20).invoke(parent, child)
        }
        RemoveChildViewAt { parent, index ->
          ViewPropertySetter(21).invoke(parent, index)
        }
      }
    }

    Function<Any>("notificationState") {
      // Map plus keeps right-hand values on key clashes: if the invoker's map also holds
      // "enabled", its value replaces the NotificationManagerCompat result; a non-Map result fails
      // the cast.
      mapOf("enabled" to NotificationManagerCompat.from(requireReactContext()).areNotificationsEnabled()) +
        (ModuleInvoker(this@BelnovoAppPlatformModule, 6).invoke(arrayOf<Any?>()) as Map<String, Any?>)
    }

    Function<Any>("openNotificationSettings") {
      openAppNotificationSettings()
      // Returns true once either settings screen has been started; if the fallback also throws,
      // the exception reaches JavaScript instead.
      true
    }

    // Opens the live update (promotion) settings screen on API 36 and later, else the same app
    // notification settings screen as openNotificationSettings.
    Function<Any>("openLiveUpdateSettings") {
      ModuleInvoker(this@BelnovoAppPlatformModule, 8).invoke(arrayOf<Any?>())
      true
    }

    // Without runOnQueue this runs on the module's default queue; if there is no current activity,
    // or it is not a ContactAvatarPickerHost, requireNotNull throws IllegalArgumentException.
    AsyncFunction("prepareContactAvatar") { uri: String ->
      requireNotNull(appContext.currentActivity as? ContactAvatarPickerHost) {
        "Current activity is not a contact avatar picker host"
      }.pickContactAvatarImage(uri)
    }

    AsyncFunction("prepareContactAvatarCrop") {
      // The crop rectangle is passed on unchanged as doubles, with no bounds check here.
      uri: String,
      originX: Double,
      originY: Double,
      width: Double,
      height: Double,
      ->
      requireNotNull(appContext.currentActivity as? ContactAvatarPickerHost) {
        "Current activity is not a contact avatar picker host"
      }.cropContactAvatarImage(
        uri = uri,
        originX = originX,
        originY = originY,
        width = width,
        height = height,
      )
    }

    AsyncFunction("openLoginAgreement") { url: String, promise: Promise ->
      try {
        val activity = requireNotNull(appContext.currentActivity) { "Current activity is unavailable." }
        WebKit.openLoginAgreement(
          activity = activity,
          request = LoginAgreementRequest(url = url),
          listener = { message: String ->
            sendEvent("legalLoadError", mapOf("message" to message, "kind" to "agreement"))
          },
        )
        // Set only after the open call returns without throwing, so a failed open leaves the
        // previous kind in place.
        presentedPageKind = "agreement"
        promise.resolve(true)
      } catch (error: Throwable) {
        // Catching Throwable turns any failure, including a missing activity, into a promise
        // rejection instead of letting it escape the call.
        promise.reject("E_LEGAL_PAGE_OPEN_FAILED", error.message, error)
      }
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("closeLoginAgreement") { reason: String ->
      val activity = appContext.currentActivity ?: return@AsyncFunction
      WebKit.closeLoginAgreement(activity = activity, reason = reason)
      presentedPageKind = null
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("openCalendarDeleteConfirmation") { callIds: String, animate: Boolean, callerName: String, promise: Promise ->
      try {
        val activity = requireNotNull(appContext.currentActivity) { "Current activity is unavailable." }
        // The callIds payload is parsed inside the try, so an exception from callIdsFromPayload
        // also rejects with E_CALENDAR_DELETE_OPEN_FAILED.
        WebKit.openCalendarDeleteConfirmation(
          activity = activity,
          request =
            CalendarDeleteConfirmationRequest(
              callIds = CalendarDeleteConfirmationController.callIdsFromPayload(callIds),
              callerName = callerName,
            ),
          animate = animate,
        )
        presentedPageKind = "calendarDelete"
        promise.resolve(true)
      } catch (error: Throwable) {
        promise.reject("E_CALENDAR_DELETE_OPEN_FAILED", error.message, error)
      }
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("closeCalendarDeleteConfirmation") { reason: String ->
      val activity = appContext.currentActivity ?: return@AsyncFunction
      WebKit.closeCalendarDeleteConfirmation(activity = activity, reason = reason)
      // Every close call clears presentedPageKind whatever kind was stored; for example, calling
      // this after openLoginAgreement also clears "agreement".
      presentedPageKind = null
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("openLegalPage") { kind: String, title: String, sourceUrl: String, promise: Promise ->
      try {
        val activity = requireNotNull(appContext.currentActivity) { "Current activity is unavailable." }
        // LegalKind.fromRawValue runs inside the try, so an exception from it rejects the promise;
        // the raw kind string, not the parsed value, is stored and sent in events.
        WebKit.openLegalPage(
          activity = activity,
          request =
            LegalPageRequest(
              kind = LegalKind.fromRawValue(kind),
              title = title,
              sourceUrl = sourceUrl,
            ),
          listener = { message: String ->
            sendEvent("legalLoadError", mapOf("message" to message, "kind" to kind))
          },
        )
        presentedPageKind = kind
        promise.resolve(true)
      } catch (error: Throwable) {
        promise.reject("E_LEGAL_PAGE_OPEN_FAILED", error.message, error)
      }
    }.runOnQueue(Queues.MAIN)

    // The dialogs and the legal page opened under request and page ids: each open settles its
    // promise with the answer (true or false) or when the page shows; a dismiss by id closes it.
    AsyncFunction("requestLoginAgreement") { requestId: String, promise: Promise ->
      LegalDispatcher(this@BelnovoAppPlatformModule, 5).invoke(arrayOf<Any?>(requestId), promise)
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("dismissLoginAgreementRequest") { requestId: String ->
      ModuleInvoker(this@BelnovoAppPlatformModule, 2).invoke(arrayOf<Any?>(requestId))
    }.runOnQueue(Queues.MAIN)

    // The array passes the arguments in the order requestId, retry, error.
    AsyncFunction("requestCalendarDeleteConfirmation") { requestId: String, retry: Boolean, error: String, promise: Promise ->
      LegalDispatcher(this@BelnovoAppPlatformModule, 6).invoke(arrayOf<Any?>(requestId, retry, error), promise)
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("dismissCalendarDeleteConfirmationRequest") { requestId: String ->
      ModuleInvoker(this@BelnovoAppPlatformModule, 3).invoke(arrayOf<Any?>(requestId))
    }.runOnQueue(Queues.MAIN)

    // The arguments here are sourceUrl, kind, pageId, unlike openLegalPage's kind, title,
    // sourceUrl; the array must keep this order.
    AsyncFunction("presentLegalPage") { sourceUrl: String, kind: String, pageId: String, promise: Promise ->
      LegalDispatcher(this@BelnovoAppPlatformModule, 4).invoke(arrayOf<Any?>(sourceUrl, kind, pageId), promise)
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("dismissLegalPage") { pageId: String ->
      ModuleInvoker(this@BelnovoAppPlatformModule, 4).invoke(arrayOf<Any?>(pageId))
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("closeLegalPage") { reason: String ->
      val activity = appContext.currentActivity ?: return@AsyncFunction
      // Closes by reason alone with no page id, unlike dismissLegalPage, which targets a pageId.
      WebKit.closeLegalPage(activity = activity, reason = reason)
      presentedPageKind = null
    }.runOnQueue(Queues.MAIN)
  }
}
