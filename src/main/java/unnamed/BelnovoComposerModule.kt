package unnamed

import ai.belnovo.composer.AndroidComposerView
import ai.belnovo.composer.ComposerDocument
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BelnovoComposerModule : Module() {
    override fun definition() = ModuleDefinition {
        // JavaScript looks the module up by this name, so renaming it breaks callers.
        Name("BelnovoInlineComposer")

        View(AndroidComposerView::class) {
            // The view can emit only these event names to JavaScript listeners.
            Events("onComposerChange", "onSelection", "onMention", "onComposerFocus")

            // Every new document value from JavaScript replaces the view's document.
            Prop("document") { view: AndroidComposerView, document: ComposerDocument ->
                view.document = document
            }
        }
    }
}
