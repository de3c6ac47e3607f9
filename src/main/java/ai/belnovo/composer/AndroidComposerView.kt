package ai.belnovo.composer

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import unnamed.ComposerEditText
import unnamed.FocusChangeHandler
import unnamed.MentionDispatcher
import unnamed.TypefaceLoader
import kotlin.math.roundToInt

/**
 * The inline composer: a ComposerEditText whose text, focus, placeholder and height follow the
 * document that JavaScript hands in. Typing sends onComposerChange, an "@" typed sends onMention,
 * selection changes onSelection and focus changes onComposerFocus, each with the document's owner
 * and the view's event count, which JavaScript echoes back in the document it sends next.
 */
class AndroidComposerView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  override val shouldUseAndroidLayout: Boolean = true
  val onComposerChange by EventDispatcher()
  val onSelection by EventDispatcher()
  val onMention by EventDispatcher()
  val onComposerFocus by EventDispatcher()
  val input = ComposerEditText(context, this)
  /** Set while the view writes the document's text or selection, so that no event echoes it back. */
  @JvmField var suppress = false
  /** The number of changes the user made; a document's text only applies once JavaScript has seen them all. */
  @JvmField var count = 0
  /** Bumped on each detach, so that a mention posted before it is dropped. */
  @JvmField var detachRevision = 0

  var document = ComposerDocument()
    set(next) {
      val previous = field
      field = next
      render(previous, next)
    }

  init {
    input.setTextColor(Color.WHITE)
    input.setHintTextColor(Color.argb(128, 255, 255, 255))
    input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    input.background = null
    input.onFocusChangeListener = FocusChangeHandler(0, this)
    input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, added: Int) {
        val owner = document.owner
        if (suppress || owner.isEmpty()) return
        count += 1
        val text = s.toString()
        onComposerChange(mapOf("owner" to owner, "eventCount" to count, "text" to text))
        // A typed "@" opens the mention picker once JavaScript has the text that holds it.
        if (added == 1 && s[start] == '@') {
          post(MentionDispatcher(this@AndroidComposerView, detachRevision, owner, count, text, start))
        }
      }

      override fun afterTextChanged(s: Editable) {}
    })
    addView(input, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
  }

  override fun onDetachedFromWindow() {
    detachRevision += 1
    super.onDetachedFromWindow()
  }

  private fun render(previous: ComposerDocument, next: ComposerDocument) {
    input.hint = next.placeholder
    input.maxHeight = (next.maxHeight * resources.displayMetrics.density).roundToInt()
    input.isEnabled = next.editable
    input.typeface = if (next.fontsReady) TypefaceLoader.load(0, context.assets, "Lora-Regular") else Typeface.DEFAULT
    suppress = true
    try {
      // JavaScript's text wins only once it has seen every change typed here.
      if (next.eventCount >= count && input.text.toString() != next.text) {
        input.setText(next.text)
        input.setSelection(next.text.length)
      }
      val location = next.selectionLocation
      if (location != null && location != previous.selectionLocation) {
        input.setSelection(location.coerceIn(0, input.length()))
      }
    } finally {
      suppress = false
    }
    val keyboard = context.getSystemService(InputMethodManager::class.java)
    if (next.focusRequest > previous.focusRequest && next.active && next.editable) {
      input.requestFocus()
      keyboard?.showSoftInput(input, 0)
    }
    if (next.blurRequest > previous.blurRequest) {
      input.clearFocus()
      keyboard?.hideSoftInputFromWindow(input.windowToken, 0)
    }
  }

  companion object {
    /** The input's focus changed: JavaScript hears it with the owner and event count. */
    @JvmStatic
    fun a(view: AndroidComposerView, v: View, hasFocus: Boolean) {
      val owner = view.document.owner
      if (owner.isEmpty()) return
      view.onComposerFocus(mapOf("owner" to owner, "eventCount" to view.count, "focused" to hasFocus))
    }
  }
}
