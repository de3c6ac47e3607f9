package unnamed

/**
 * Awaits all values of the collection; an empty collection gives an empty list at once.
 */
public suspend fun Collection<DeferredValue>.awaitAll(): List<Any?> {
    if (isEmpty()) return emptyList()
    // The elements are copied into an array before anything is awaited.
    return DeferredBatch(toTypedArray()).await()
}

/**
 * Joins each element in turn.
 */
public suspend fun Collection<Joinable>.forEachSuspend() {
    // An empty collection returns at once; otherwise each join finishes before the next starts.
    forEach {
        it.join()
    }
}
