package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** A classified selection of text: the text, the selection, the classification and its action icons. */
class ClassificationResult(
  val text: CharSequence,
  val selection: Long,
  val classification: TextClassification,
  val icons: List<Drawable?>,
)
