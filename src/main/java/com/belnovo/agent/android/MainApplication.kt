/*
 * Creates the app's Expo module host when the process starts and destroys it on termination.
 * onCreate builds one AppContext over this Application and nine native module instances, and
 * onTerminate destroys that context before the platform's own teardown.
 */
package com.belnovo.agent.android

import android.app.Application
import expo.modules.kotlin.AppContext
import unnamed.BelnovoComposerModule
import unnamed.BelnovoAppPlatformModule
import unnamed.InstallReferrerModule
import unnamed.ImportInboxModule
import unnamed.InvitationPresentationModule
import unnamed.LightSensorModule
import unnamed.VoiceStreamModule
import unnamed.ShareModule
import unnamed.NativeCaptureModule

class MainApplication : Application() {
  /**
   * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var appContext: AppContext

  override fun onCreate() {
    super.onCreate()
    // The host with the app's native modules, as Expo's autolinking lists them.
    appContext = AppContext(
      this,
      listOf(
        BelnovoComposerModule(),
        InvitationPresentationModule(),
        ImportInboxModule(),
        LightSensorModule(),
        BelnovoAppPlatformModule(),
        InstallReferrerModule(),
        ShareModule(),
        VoiceStreamModule(),
        NativeCaptureModule(),
      )
    )
  }

  override fun onTerminate() {
    // Android calls onTerminate only in emulated process environments, so on real devices this
    // destroy may never run.
    appContext.destroy()
    super.onTerminate()
  }
}
