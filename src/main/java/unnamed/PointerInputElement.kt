/*
 * Node element for pointer input: create builds a PointerInputNode from two keys and a handler,
 * and update moves new values into an existing node, restarting its input only when a key or the
 * handler's class changed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key: Any?,
    val extraKey: Any? = null,
    val handler: PointerInputEventHandler
) : NodeElement2<PointerInputNode>() {

    override fun create(): PointerInputNode {
        return PointerInputNode(key, extraKey, handler)
    }

    override fun update(node: PointerInputNode) {
        val pointerNode = node
        // Compared before the assignment below, since afterwards the keys would always match.
        val keyUnchanged = pointerNode.key == key
        pointerNode.key = key
        val keysChanged = pointerNode.extraKey != extraKey || !keyUnchanged
        pointerNode.extraKey = extraKey
        // Changed keys or a handler of another class restart the node's pointer input
        if (pointerNode.handler.javaClass != handler.javaClass || keysChanged) {
            pointerNode.reset()
        }
        pointerNode.handler = handler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key != other.key) return false
        if (extraKey != other.extraKey) return false
        // Handlers compare by instance, so a new handler of the same class makes elements unequal
        // and reaches update, which swaps it in without a reset.
        if (handler !== other.handler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (extraKey?.hashCode() ?: 0)
        result = 961 * result + handler.hashCode()
        return result
    }
}
