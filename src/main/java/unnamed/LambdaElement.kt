/*
 * Builds a ComposeContentHolder around the stored function, and on update swaps the new function
 * into the existing holder.
 */
package unnamed

internal class LambdaElement(
    val content: Function2<Any?, Any?, Any?>?
) : NodeElement2<ComposeContentHolder>() {

    override fun create(): ComposeContentHolder {
        val node = ComposeContentHolder(this.content)
        return node
    }

    override fun update(node: ComposeContentHolder) {
        node.content = this.content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaElement) return false

        // Identity, not structural equality: a fresh lambda instance counts as a change.
        return content === other.content
    }

    override fun hashCode(): Int = content?.hashCode() ?: 0
}
