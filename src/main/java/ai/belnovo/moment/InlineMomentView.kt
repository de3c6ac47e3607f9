/*
 * Renders a moment's markdown into a selectable white TextView and reports the text's measured
 * height to the layout, so the host can size this view to its content. setContent rebuilds the
 * spanned text only when the revision, markdown or momentEnabled changes, and it closes any open
 * action mode first. onMeasure then measures the text at the given width with unbounded height.
 * onLayout places the text using the height stored by that measure pass. Link taps from the
 * renderer go out through onLink, tagged with the revision that produced them.
 */
package ai.belnovo.moment

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.ActionMode
import android.widget.LinearLayout
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import java.util.regex.Pattern
import unnamed.LinkSpan
import unnamed.MarkdownRenderer
import unnamed.SelectableLinkMovementMethod
import unnamed.SelectionActionCallback
import unnamed.TypefaceLoader

class InlineMomentView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  override val shouldUseAndroidLayout: Boolean = true
  val onMoment by EventDispatcher()
  private val onLink by EventDispatcher()
  private val onCopy by EventDispatcher()
  @JvmField val text = TextView(context)
  @JvmField var content = InlineMomentContent()
  @JvmField var mode: ActionMode? = null
  @JvmField var selectionRevision: String? = null
  /**
   * The value -1 never equals a measured height, so the first measure with a real width always
   * reports a size.
   */
  private var reportedHeight = -1
  /**
   * Set by onMeasure and read by onLayout, so layout uses the height from the latest measure pass.
   */
  private var documentHeight = 0

  init {
    text.setTextColor(Color.WHITE)
    text.textSize = 16f
    text.includeFontPadding = false
    text.setPadding(0, 0, 0, 0)
    text.setLineSpacing(resources.displayMetrics.density * 8.8f, 1f)
    text.setTextIsSelectable(true)
    text.isLongClickable = true
    text.movementMethod = SelectableLinkMovementMethod()
    text.customSelectionActionModeCallback = SelectionActionCallback(this, 0)
    addView(text, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
  }

  override fun onDetachedFromWindow() {
    // Closes any open selection menu so it does not outlive the view.
    mode?.finish()
    super.onDetachedFromWindow()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    // With no width yet the text cannot be wrapped, so measuring and reporting wait until a
    // positive width arrives.
    if (width <= 0) return
    text.measure(
      MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
    )
    documentHeight = text.measuredHeight
    // Skipping an unchanged height avoids sending the same size again on every measure pass.
    if (documentHeight == reportedHeight) return
    reportedHeight = documentHeight
    val density = resources.displayMetrics.density
    // The shadow node takes density-independent units: 264 px at density 2.0 is reported as 132.0.
    val height = documentHeight.toDouble() / density
    // Only the height follows the text; the width is left as laid out.
    shadowNodeProxy.setViewSize(Double.NaN, height)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // The text gets the full width and its natural height, even where that is more than the bounds
    // this view was given.
    text.layout(0, 0, width, documentHeight)
  }

  fun setContent(next: InlineMomentContent) {
    // Identical content does nothing, which leaves any current selection and action mode in place.
    if (
      content.revision == next.revision &&
      content.markdown == next.markdown &&
      content.momentEnabled == next.momentEnabled
    ) {
      return
    }
    // An open selection menu refers to the old text, so it is closed before the text is replaced.
    mode?.finish()
    content = next
    text.typeface = TypefaceLoader.load(0, context.assets, "Lora-Regular")
    // Captured so the link callback can tell whether the content it belongs to is still the one
    // shown.
    val revision = next.revision
    // Link taps are only reported while the same revision is still shown.
    val renderer = MarkdownRenderer(context) { url ->
      if (isAttachedToWindow && content.revision == revision) {
        onLink(mapOf("revision" to revision, "url" to url))
      }
    }
    // Normalizing CRLF line endings lets the code-block match and the newline checks below see
    // plain newlines.
    val normalized = next.markdown.replace("\r\n", "\n")
    val output = SpannableStringBuilder()
    val matcher = MarkdownRenderer.CODE_BLOCK_PATTERN.matcher(normalized)
    var cursor = 0
    // Text between code blocks goes through the renderer, and group 1 of each match is the code
    // body; cursor marks where unrendered source resumes.
    while (matcher.find()) {
      renderer.appendMarkdown(output, normalized.substring(cursor, matcher.start()))
      // A block that is only whitespace adds nothing, but cursor still moves past it, so its
      // source is consumed.
      val code = (matcher.group(1) ?: "").trim()
      // Code blocks are rendered on their own lines in monospace.
      if (code.isNotEmpty()) {
        // Starts the block on a fresh line without adding a blank line when the output already
        // ends in a newline.
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append("\n")
        val start = output.length
        output.append(code)
        val end = output.length
        output.setSpan(TypefaceSpan("monospace"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        output.setSpan(
          ForegroundColorSpan(Color.argb(235, 255, 255, 255)),
          start,
          end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        output.setSpan(
          BackgroundColorSpan(0x14FFFFFF),
          start,
          end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        output.append("\n")
      }
      cursor = matcher.end()
    }
    // Renders the text after the last code block, or the whole text when there are no code blocks.
    renderer.appendMarkdown(output, normalized.substring(cursor))
    // Bare URLs left in the rendered text get linked here; a match stops at whitespace, angle
    // brackets or parentheses.
    val urls = Pattern.compile("(?i)\\b(?:https?://|www\\.)[^\\s<>()]+")
    val linkMatcher = urls.matcher(output)
    while (linkMatcher.find()) {
      var start = linkMatcher.start()
      var end = linkMatcher.end()
      // Trailing punctuation is not part of the link.
      while (end > start && ".,;:!?，。；：！？、）】》」』".indexOf(output[end - 1]) >= 0) end--
      if (output.getSpans(start, end, URLSpan::class.java).isNotEmpty()) continue
      // Text that already has a link span or lies inside a monospace code block is left as it is.
      val isCode = output.getSpans(start, end, TypefaceSpan::class.java).any { it.family == "monospace" }
      if (isCode) continue
      val url = output.subSequence(start, end).toString()
      val target = if (url.startsWith("www.")) "https://$url" else url
      output.setSpan(
        LinkSpan(renderer, target, 0xFF7FCCF3.toInt(), true),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }
    text.setText(output)
    // New text can change the height, so a layout pass is requested to run onMeasure again and
    // report the new size.
    requestLayout()
  }
}
