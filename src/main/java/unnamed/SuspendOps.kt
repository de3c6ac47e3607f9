package unnamed

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SuspendOps {
	private val timer by lazy { Timer("SuspendOps", true) }

	/**
	 * Suspends until the job completes and returns its value; a positive timeout fails the wait
	 * with TimeoutException once that many milliseconds have passed.
	 */
	@JvmStatic
	suspend fun await(job: JobHandle, timeoutMillis: Long): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
		val once = CancellableContinuation(continuation.intercepted())
		if (timeoutMillis > 0) {
			timer.schedule(object : TimerTask() {
				override fun run() {
					once.tryResume(FailureWrapper.wrap(TimeoutException("Timed out waiting for $timeoutMillis ms")))
				}
			}, timeoutMillis)
		}
		job.invokeOnCompletion(object : JobNode() {
			override fun resumeCancelled(cause: Throwable?) {
				val state = getJob().state
				once.tryResume(if (state is CompletedExceptionally) FailureWrapper.wrap(state.cause) else Results.success(state))
			}
		})
		SuspendMarker.COROUTINE_SUSPENDED
	}
}
