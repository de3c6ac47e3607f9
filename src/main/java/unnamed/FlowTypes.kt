package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * A cold stream of values: each collect runs it anew for that collector.
 */
interface ValueStream {
	suspend fun collect(collector: ValueSink)
}

/**
 * Receives the values of a stream.
 */
fun interface ValueSink {
	suspend fun emit(value: Any?)
}

typealias SourceStream = ValueStream

typealias AbortableStream = ValueStream

/**
 * Hands each value on to the downstream collector.
 */
class ForwardingCollector(val downstream: ValueSink, val kind: Int) : ValueSink {
	override suspend fun emit(value: Any?) = downstream.emit(value)
}

/**
 * Ends a collection early; owner tells which collection raised it.
 */
class AbortCollection(val owner: Any) : RuntimeException("Flow was aborted, no more elements needed") {
	override fun fillInStackTrace(): Throwable = this
}

/**
 * Hands on the first limit values, counting them in holder, then aborts the upstream with owner.
 */
class AbortingCollector(
	val holder: ValueHolder,
	val downstream: ValueSink,
	val owner: Any,
	val limit: Int,
) : ValueSink {
	override suspend fun emit(value: Any?) {
		holder.value++
		if (holder.value <= limit) downstream.emit(value)
		if (holder.value >= limit) throw AbortCollection(owner)
	}
}

/**
 * The collector that a stream builder's block emits into: emissions must come from the
 * collecting coroutine's context, and none may come after the block has finished.
 */
class CheckedCollector(val collector: ValueSink, val collectContext: CoroutineContext) : ValueSink {
	private var released = false

	override suspend fun emit(value: Any?) {
		check(!released) { "Flow invariant is violated: emission after the flow has completed" }
		check(coroutineContext == collectContext) {
			"Flow invariant is violated: emission from another coroutine, context $coroutineContext, expected $collectContext"
		}
		collector.emit(value)
	}

	fun releaseIntercepted() {
		released = true
	}
}

/**
 * A value that a coroutine will produce.
 */
interface DeferredValue {
	suspend fun await(): Any?
}

/**
 * Awaits every value in order and gives them as a list; the first failure ends the wait.
 */
class DeferredBatch(val values: Array<DeferredValue>) {
	suspend fun await(): List<Any?> = values.map { it.await() }
}

/**
 * Something whose completion can be waited for.
 */
interface Joinable {
	suspend fun join()
}

/**
 * A host of two suspend tasks, a primary and a secondary one.
 */
class ComposeHost(val primary: suspend () -> Unit, val secondary: suspend () -> Unit) {
	companion object {
		suspend fun runPrimaryTask(host: ComposeHost) = host.primary()

		suspend fun runSecondaryTask(host: ComposeHost) = host.secondary()
	}
}
