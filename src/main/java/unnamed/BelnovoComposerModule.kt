/*
 * Registers an Expo native module that exposes four native view classes to JavaScript, each
 * declaring the events it may send and one prop. Each prop block receives the JavaScript value
 * already converted to the declared Kotlin type and hands it to its view, so the view alone
 * decides how to redraw.
 */
package unnamed

import ai.belnovo.composer.AndroidComposerView
import ai.belnovo.composer.ComposerDocument
import ai.belnovo.history.HistoricalMessageView
import ai.belnovo.history.HistoryDocument
import ai.belnovo.moment.InlineMomentContent
import ai.belnovo.moment.InlineMomentView
import ai.belnovo.moment.MomentSelectionView
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BelnovoComposerModule : Module() {
    override fun definition() = ModuleDefinition {
        // JavaScript looks the module up by this string, not by the Kotlin class name.
        Name("BelnovoInlineComposer")

        View(AndroidComposerView::class) {
            Events("onComposerChange", "onSelection", "onMention", "onComposerFocus")

            // Only this view takes its prop by property assignment; the others use a setter
            // method.
            Prop("document") { view: AndroidComposerView, document: ComposerDocument ->
                view.document = document
            }
        }

        // The composer's text surfaces: past messages and selectable moments.
        View(HistoricalMessageView::class) {
            Events("onHeight")
            Prop("document") { view: HistoricalMessageView, document: HistoryDocument ->
                view.setDocument(document)
            }
        }

        View(InlineMomentView::class) {
            Events("onMoment", "onLink", "onCopy")
            Prop("content") { view: InlineMomentView, content: InlineMomentContent ->
                view.setContent(content)
            }
        }

        View(MomentSelectionView::class) {
            Events("onMoment")
            Prop("text") { view: MomentSelectionView, text: String ->
                view.setText(text)
            }
        }
    }
}
