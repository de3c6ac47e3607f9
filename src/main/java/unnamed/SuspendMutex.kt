package unnamed

import java.util.concurrent.Semaphore

/** A mutual-exclusion lock for coroutines; one holder at a time (a waiter blocks its thread). */
class SuspendMutex {
  private val permits = Semaphore(1)

  suspend fun lock() {
    permits.acquire()
  }

  fun unlock(owner: Any?) {
    permits.release()
  }
}
