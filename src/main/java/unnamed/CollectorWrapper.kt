/*
 * Adapts the value in block to ValueStream according to kind: 0 forwards a SourceStream, 1
 * collects an abortable stream, and any other kind runs a suspend block through a checked
 * collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CollectorWrapper(
	val kind: Int,
	val block: Any?,
) : ValueStream {

	override suspend fun collect(collector: ValueSink) {
		when (kind) {
			0 -> (block as SourceStream).collect(ForwardingCollector(collector, 0))
			1 -> {
				val marker = Any()
				val holder = ValueHolder()
				try {
					(block as AbortableStream).collect(AbortingCollector(holder, collector, marker, 5))
				} catch (returned: AbortCollection) {
					// Only the abort raised for this collection ends it quietly
					if (returned.owner !== marker) throw returned
				}
			}
			else -> {
				val invoker = CheckedCollector(collector, coroutineContext)
				try {
					(block as suspend (Any?) -> Any?)(invoker)
				} catch (thrown: Throwable) {
					// Released before rethrowing, so a failing block frees the intercepted state
					// just as a normal return does.
					invoker.releaseIntercepted()
					throw thrown
				}
				invoker.releaseIntercepted()
			}
		}
	}
}
