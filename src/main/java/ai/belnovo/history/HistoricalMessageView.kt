/*
 * Shows one history message as a right-aligned text bubble with a capped width, and reports the
 * bubble's measured height to JavaScript. setDocument stores a HistoryDocument, and renderDocument
 * rebuilds the bubble's text and style from it. onMeasure sizes the bubble, and onLayout places it
 * and then posts an onHeight event. A revision counter and the last reported (scope, height) pair
 * let a posted report drop itself if the view changed in the meantime, and stop the same pair from
 * being sent twice.
 */
package ai.belnovo.history

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.text.LineBreaker
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import unnamed.TypefaceLoader
import unnamed.MentionSpan
import unnamed.dp

class HistoricalMessageView(context: Context, appContext: AppContext) :
    ExpoView(context, appContext) {
    /**
     * Emits a map with the scope and the height converted from pixels to dp.
     */
    private val onHeight by EventDispatcher<Map<String, Any>>()
    override val shouldUseAndroidLayout = true
    val message = TextView(context)
    private var document = HistoryDocument()
    /**
     * Last (scope, pixel height) sent. It is cleared wherever revision is bumped, so the same pair
     * can be reported again later.
     */
    private var reported: Pair<String, Int>? = null
    /**
     * Bumped on each accepted document, on detach and on configuration change. A posted report
     * compares against it and is dropped if it differs.
     */
    private var revision = 0
    /**
     * Child size from the last measure that ran, used by onLayout.
     */
    private var childWidth = 0
    private var childHeight = 0

    init {
        // Turned off so the bubble's elevation shadow can draw past its bounds.
        clipChildren = false
        clipToPadding = false
        addView(message, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Only scope, text, fontsReady and active are compared. If all four match, the new record is
     * dropped and nothing re-renders.
     */
    fun setDocument(next: HistoryDocument) {
        if (document.scope == next.scope &&
            document.text == next.text &&
            document.fontsReady == next.fontsReady &&
            document.active == next.active) {
            return
        }
        revision += 1
        document = next
        reported = null
        renderDocument()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forces a new measure and layout, which can post a height report again after detach
        // cleared reported.
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        // Invalidates any report still queued from before the detach.
        revision += 1
        reported = null
        super.onDetachedFromWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        revision += 1
        reported = null
        // Density or font scale may have changed, and both feed the text size and the mention
        // spans.
        renderDocument()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        // With no width, the child is not re-measured and childWidth and childHeight keep their
        // old values.
        if (availableWidth <= 0) return
        // For example, an available width of 1080 px and a maxWidth of dp(320) at density 3 (960
        // px) give the child at most 960 px.
        val maxWidth = minOf(availableWidth, message.maxWidth)
        message.measure(
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        childWidth = message.measuredWidth
        childHeight = message.measuredHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Pins the child to the right edge: if width is 1080 and childWidth is 600, the child
        // spans x 480 to 1080 from y 0.
        message.layout(width - childWidth, 0, width, childHeight)
        val scope = document.scope
        val measuredRevision = revision
        val height = childHeight
        // Skips the report when the view is inactive, the scope is blank, the height is zero, or
        // this exact pair was already sent.
        if (!document.active || scope.isEmpty() || height <= 0 ||
            reported == Pair(scope, height)) {
            return
        }
        // Deferred until after the layout pass. It runs only if attached and active, with the same
        // revision, scope and height.
        post {
            // Only report if nothing changed since this layout pass
            if (isAttachedToWindow && document.active && revision == measuredRevision &&
                document.scope == scope && childHeight == height) {
                reported = Pair(scope, height)
                onHeight(
                    mapOf(
                        "scope" to scope,
                        "height" to height.toDouble() / resources.displayMetrics.density
                    )
                )
            }
        }
    }

    private fun renderDocument() {
        val typeface = if (document.fontsReady) {
            TypefaceLoader.load(0, context.assets, "Lora-Medium")
        } else {
            Typeface.DEFAULT
        }
        val selectable = document.active
        message.apply {
            setTextColor(0xffffffff.toInt())
            // Uses the smaller of 16sp and 20.8dp. At font scale 1.5, 16sp is 24dp, so the size is
            // capped at 20.8dp.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                minOf(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.8f, resources.displayMetrics)
                )
            )
            setTypeface(typeface)
            includeFontPadding = false
            setLineSpacing(dp(9).toFloat(), 1f)
            isSingleLine = false
            maxLines = Int.MAX_VALUE
            setHorizontallyScrolling(false)
            ellipsize = null
            gravity = Gravity.TOP or Gravity.START
            breakStrategy = LineBreaker.BREAK_STRATEGY_HIGH_QUALITY
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
            setPadding(dp(16), dp(12), dp(16), dp(12))
            background = GradientDrawable().apply {
                setColor(Color.argb(15, 255, 255, 255))
                cornerRadius = dp(20).toFloat()
            }
            elevation = dp(3).toFloat()
            // Also read by onMeasure as the width cap.
            maxWidth = dp(320)
            // Text can be selected only while the document is active.
            setTextIsSelectable(selectable)
        }
        val emphasisTypeface = if (document.fontsReady) {
            TypefaceLoader.load(0, context.assets, "Manrope-Medium")
        } else {
            Typeface.DEFAULT
        }
        val fallback = document.text
        var display: CharSequence = fallback
        val segments = document.segments
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        if (segments.isEmpty()) {
            // Without segments, plain text over 15000 code points is cut at a code-point offset,
            // so surrogate pairs stay whole, and the notice is appended.
            if (fallback.codePointCount(0, fallback.length) > 15000) {
                display = fallback.substring(0, fallback.offsetByCodePoints(0, 15000)) +
                    "\n\n[Message too long \u2014 truncated for display]"
            }
        } else {
            val builder = SpannableStringBuilder()
            display = builder
            for (segment in segments) {
                val start = builder.length
                // A mention becomes "@ " plus its value, with the MentionSpan covering both. Any
                // other kind is appended unstyled.
                if (segment.kind == "mention") {
                    builder.append("@ ").append(segment.value)
                    builder.setSpan(
                        MentionSpan(segment.value, density, emphasisTypeface, fontScale),
                        start,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    continue
                }
                builder.append(segment.value)
            }
            var plain = builder.toString()
            if (plain.codePointCount(0, plain.length) > 15000) {
                plain = plain.substring(0, plain.offsetByCodePoints(0, 15000)) +
                    "\n\n[Message too long \u2014 truncated for display]"
            }
            if (plain != builder.toString()) {
                // Cut before the notice, backing up to the start of a mention the cut would split
                val cutoff = plain.length - 44
                // Finds a mention that starts before the cut and ends after it. The cut then backs
                // up to that mention's start, so the mention is dropped whole.
                val crossing = builder.getSpans(0, cutoff, MentionSpan::class.java)
                    .firstOrNull { builder.getSpanEnd(it) > cutoff }
                val end = if (crossing != null) builder.getSpanStart(crossing) else cutoff
                // Copies the kept prefix together with its spans, then appends the notice.
                display = SpannableStringBuilder(builder, 0, end)
                    .append("\n\n[Message too long \u2014 truncated for display]")
            }
        }
        message.text = display
        // New text can change the bubble's size, so a new measure and a new height report follow.
        requestLayout()
    }
}
