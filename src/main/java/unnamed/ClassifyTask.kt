/*
 * Picks a text classifier, then has the coordinator classify the selection and publish the result.
 */
package unnamed

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

/** Classifies the text's selection with the coordinator's classifier (the system's, made once). */
class ClassifyTask(
  val selection: Long,
  val completion: Any?,
  val coordinator: TextClassificationCoordinator,
  val text: CharSequence,
) {
  suspend fun run() {
    // A classifier cached on the coordinator wins. Otherwise the system service's classifier is
    // used, or NO_OP if there is no service, and it is stored so later runs reuse it.
    val classifier = coordinator.textClassifier
      ?: (coordinator.context.getSystemService(TextClassificationManager::class.java)?.textClassifier ?: TextClassifier.NO_OP)
        .also { coordinator.textClassifier = it }
    coordinator.classifyAndPublish(text, selection, classifier)
  }
}
