package unnamed

/** A modifier element: creates its node, and updates a node that it replaces an equal-typed element on. */
abstract class NodeElement2<N> {
  abstract fun create(): N

  abstract fun update(node: N)
}
