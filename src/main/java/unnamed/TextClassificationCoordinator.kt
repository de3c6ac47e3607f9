/*
 * Runs Android text classification for a selected range and publishes the result as an observable
 * value. classifyText skips empty text or collapsed selections and otherwise hands a task to
 * Coroutines.runIn in the coordinator's scope. classifyAndPublish returns early when the stored
 * result already matches both text and selection; otherwise it classifies outside the mutex and
 * stores the new result under it. Each result carries icons loaded through the context.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassificationCoordinator(
  val scope: TaskContext,
  val context: Context,
  val settings: ClassifierConfig,
  val localeSettings: AppLocaleList?,
) {
  var textClassifier: TextClassifier? = null
  val mutex = SuspendMutex()
  val resultState: ObservableValue<ClassificationResult?> = ObservableValues.of(null)
  val lock = Any()

  suspend fun classifyAndPublish(
    sequence: CharSequence,
    selection: Long,
    classifier: TextClassifier,
  ) {
    mutex.lock()
    try {
      val value = resultState.value
      if (value != null && TextRanges.isSame(selection, value.selection) && sequence == value.text) {
        return
      }
    } finally {
      mutex.unlock(null)
    }

    // The classifier runs with the mutex released, so two callers may both classify and the later
    // write wins.
    val classification = classifier.classifyText(
      TextClassification.Request.Builder(
        /* text = */ sequence,
        /* startIndex = */ TextRanges.start(selection),
        /* endIndex = */ TextRanges.end(
          selection
        )
      )
        .setDefaultLocales(getLocaleList()).build()
    )
    val result = buildResult(sequence, selection, classification)

    mutex.lock()
    try {
      resultState.value = result
    } finally {
      mutex.unlock(null)
    }
  }

  fun buildResult(
    sequence: CharSequence,
    selection: Long,
    classification: TextClassification,
  ): ClassificationResult {
    return ClassificationResult(
      text = sequence,
      selection = selection,
      classification = classification,
      // Only the first action always shows its icon
      icons = classification.actions.indices.map { index ->
        classification.actions[index]
          .takeIf { index == 0 || it.shouldShowIcon() }
          ?.icon?.loadDrawable(context)
      },
    )
  }

  /**
   * Uses the app locale list when set, converting each entry to a platform locale; otherwise it
   * falls back to only the first current platform locale.
   */
  fun getLocaleList(): LocaleList {
    val localeList = localeSettings
    if (localeList != null)
      return LocaleList(
        *localeList.locales.map {
          it.platformLocale
        }
          .toTypedArray()
      )
    return LocaleList(LocaleProviders.platform.currentLocales().locales[0].platformLocale)
  }

  suspend fun classifyText(
    text: CharSequence,
    selection: Long,
  ) {
    // Empty text or a collapsed selection has nothing to classify.
    if (text.length == 0 || TextRanges.isCollapsed(selection)) {
      return
    }
    val task = ClassifyTask(selection, null, this, text)
    val block = CoordinatorBlock(this, task, null, 24)
    Coroutines.runIn(scope, block)
  }
}
