package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted

object JobHandles {
	/**
	 * Suspends until the job completes and returns its value, or throws its failure.
	 */
	@JvmStatic
	suspend fun await(job: JobHandle): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
		job.invokeOnCompletion(CancellableResumer(CancellableContinuation(continuation.intercepted())))
		SuspendMarker.COROUTINE_SUSPENDED
	}
}
