package com.belnovo.agent.android

import android.os.Bundle
import android.widget.FrameLayout
import unnamed.AvatarImageProcessor
import unnamed.ContactAvatarPickerHost
import unnamed.HostActivity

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
