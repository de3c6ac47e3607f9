package unnamed

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

/**
 * The web addresses and phone numbers in the text, in text order: each as its start, its length
 * and the URL it opens.
 */
fun String.detectTextLinks(): List<Map<String, Any>> {
  val text = SpannableString(this)
  Linkify.addLinks(text, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
  return text.getSpans(0, text.length, URLSpan::class.java)
    .map { span ->
      val start = text.getSpanStart(span)
      mapOf("start" to start, "length" to text.getSpanEnd(span) - start, "url" to span.url)
    }
    .sortedBy { it["start"] as Int }
}
