package unnamed

/**
 * Hands new bring-into-view requests to a running scroll animation: a request posted while it runs
 * replaces the current one and its target. The frame clock is not rebuilt: waits are counted.
 */
class ScrollDispatcher {
  var waitedMillis = 0L
  var pendingRequest: ScrollRequestState? = null
  var pendingTarget = 0f

  fun takeRequest(request: RecordingError, target: FloatHolder): Boolean {
    val pending = pendingRequest ?: return false
    pendingRequest = null
    request.element = pending
    target.value = pendingTarget
    return true
  }
}
