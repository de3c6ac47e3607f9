package ai.belnovo.importinbox

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import unnamed.UriResolver

class ImportInboxActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hands the incoming intent to the import inbox on a background thread.
    if (savedInstanceState?.getBoolean("accepted") == true) {
      finish()
      return
    }
    // The intent is read here, on the main thread, so the worker thread uses this exact instance.
    val intent = intent
    // A missing BelnovoImportEnvironment entry or a failed lookup is caught here; the worker then
    // skips accept but still finishes.
    val inbox = runCatching {
      val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
      val environment = requireNotNull(info.metaData?.getString("BelnovoImportEnvironment"))
      UriResolver.INSTANCE.getInbox(applicationContext).forEnvironment(environment)
    }
    Thread({
      inbox.onSuccess { it.accept(intent) }
      finish()
    }, "belnovo-file-intake").start()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Marks the intent as handed off so a recreated activity does not submit it again.
    outState.putBoolean("accepted", true)
    super.onSaveInstanceState(outState)
  }

  companion object {
    const val REQUEST_CODE: Int = 0
  }
}
