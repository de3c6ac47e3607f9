package com.belnovo.agent.android

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.AvatarImageProcessor
import unnamed.ContactAvatarPickerHost
import unnamed.HostActivity
import unnamed.LaunchWindow
import unnamed.SplashView
import unnamed.WindowRegistry

/**
 * The launcher activity: the root that the JavaScript side renders into, the current activity
 * that the modules see, and the host of the contact avatar picker.
 */
class MainActivity : HostActivity(), ContactAvatarPickerHost {
  private val appContext
    get() = (application as MainApplication).appContext

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(FrameLayout(this))
    appContext.currentActivity = this
    // The launch window: the splash over the activity until it finishes or dismissLaunchWindow
    // releases it; either way it then leaves the screen.
    val splash = SplashView(this, this)
    val launchWindow = LaunchWindow()
    launchWindow.listeners[splash] = { (splash.parent as ViewGroup?)?.removeView(splash) }
    splash.setOnFinished { launchWindow.ready = true; launchWindow.deliverIfReady() }
    splash.setAnimate(true)
    (window.decorView as ViewGroup).addView(splash)
    WindowRegistry.windows[this] = launchWindow
  }

  override fun onResume() {
    super.onResume()
    appContext.currentActivity = this
  }

  override fun onDestroy() {
    appContext.onActivityDestroyed(this)
    super.onDestroy()
  }

  override fun pickContactAvatarImage(uri: String): String =
    AvatarImageProcessor.prepareAvatarUri(this, uri, null)

  override fun cropContactAvatarImage(uri: String, originX: Double, originY: Double, width: Double, height: Double): String =
    AvatarImageProcessor.prepareAvatarUri(this, uri, doubleArrayOf(originX, originY, width, height))
}
