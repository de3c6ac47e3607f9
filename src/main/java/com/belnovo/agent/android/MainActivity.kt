package com.belnovo.agent.android

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

/**
 * The launcher activity: the root that the JavaScript side renders into, and the current activity
 * that the modules see.
 */
class MainActivity : Activity() {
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
}
