package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Appends the element created for [name] to this chain.
 */
fun ChainedModifier.withQueryName(name: String): ChainedModifier =
	then(NodeElements.named(name))

/**
 * Fetches [searchString] and returns the body of a successful response, or null otherwise.
 */
suspend fun queryFirst(searchString: String): Any? {
	val requestSpec = ViewComponentSpec(11)
	requestSpec.url(searchString)
	val request = requestSpec.build()
	val client = FetchClients.shared
		?: FetchClient(FetchClients.newConfig()).also { FetchClients.shared = it }
	// Suspends until the callback resumes the waiter; cancelling the coroutine cancels the wait.
	val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
		val waiter = CancellableWaiter(1, Continuations.intercepted(continuation))
		waiter.initCancellability()
		FetchCall(client, request, false).enqueue(ContinuationCallback(4, waiter))
		waiter.getResult()
	} as FetchResponse
	val body = response.body
	if (response.succeeded() && body != null) {
		return body.readText()
	}
	// Failed or bodiless responses are closed here before returning null.
	response.close()
	return null
}
