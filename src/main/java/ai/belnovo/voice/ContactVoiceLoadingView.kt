package ai.belnovo.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

/** The spinner shown while a contact's voice recording gets ready: a white ring with a gap, 24dp wide. */
class ContactVoiceLoadingView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  private val density = resources.displayMetrics.density
  private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.STROKE
    strokeWidth = 3 * density
  }

  init {
    setWillNotDraw(false)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val radius = 12 * density
    val bounds = RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
    canvas.drawArc(bounds, -90f, 270f, false, ring)
  }
}
