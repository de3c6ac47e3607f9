// Stand-in for Expo's GroupViewDefinitionBuilder: the GroupView { } DSL, filling the module core's GroupViewSpec.
package expo.modules.kotlin.views

import android.view.View
import android.view.ViewGroup
import unnamed.GroupViewSpec

@Suppress("UNCHECKED_CAST")
class GroupViewDefinitionBuilder<P : ViewGroup> {
    val spec = GroupViewSpec()

    fun AddChildView(body: (P, View, Int) -> Unit) {
        spec.addChildView = { parent, child, index -> body(parent as P, child, index) }
    }

    fun GetChildCount(body: (P) -> Int) {
        spec.getChildCount = { parent -> body(parent as P) }
    }

    fun GetChildViewAt(body: (P, Int) -> View?) {
        spec.getChildViewAt = { parent, index -> body(parent as P, index) }
    }

    fun RemoveChildView(body: (P, View) -> Unit) {
        spec.removeChildView = { parent, child -> body(parent as P, child) }
    }

    fun RemoveChildViewAt(body: (P, Int) -> Unit) {
        spec.removeChildViewAt = { parent, index -> body(parent as P, index) }
    }
}
