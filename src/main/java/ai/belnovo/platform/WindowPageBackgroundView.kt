/*
 * Adds one PageBackgroundLayer at construction, filling the view in both directions, so the view
 * shows only the native page background.
 */
package ai.belnovo.platform

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import unnamed.AppContext
import unnamed.PageBackgroundLayer
import unnamed.PlatformView

/** Fills the view with the native page background layer. */
internal class WindowPageBackgroundView(
  context: Context,
  appContext: AppContext,
) : PlatformView(context, appContext) {
  override val shouldUseAndroidLayout = true

  init {
    addView(
      PageBackgroundLayer(context),
      LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT),
    )
  }
}
