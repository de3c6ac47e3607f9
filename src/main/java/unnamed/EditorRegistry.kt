package unnamed

import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView

/**
 * The editors that JavaScript has put in focus, by id, each with the scroll view that shows it.
 * Touched on the main thread only.
 */
class EditorRegistry(initialCapacity: Int) {
    val editors = HashMap<String, Pair<ScrollView, EditText>>(initialCapacity)

    /** Focuses the editor, scrolls it into view and opens the keyboard for it. */
    fun focus(id: String, scrollView: ScrollView, editText: EditText) {
        editors[id] = scrollView to editText
        editText.requestFocus()
        val bounds = Rect()
        editText.getDrawingRect(bounds)
        scrollView.offsetDescendantRectToMyCoords(editText, bounds)
        if (bounds.bottom > scrollView.scrollY + scrollView.height) {
            scrollView.scrollTo(0, bounds.bottom - scrollView.height)
        } else if (bounds.top < scrollView.scrollY) {
            scrollView.scrollTo(0, bounds.top)
        }
        editText.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(editText, 0)
    }

    /** Forgets the editor, takes its focus and closes its keyboard; an unknown id does nothing. */
    fun retire(id: String) {
        val editText = editors.remove(id)?.second ?: return
        editText.clearFocus()
        editText.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun clear() {
        editors.keys.toList().forEach(::retire)
    }
}
