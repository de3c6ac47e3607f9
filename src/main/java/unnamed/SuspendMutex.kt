package unnamed

import java.util.concurrent.Semaphore

/** A mutual-exclusion lock for coroutines; one holder at a time (a waiter blocks its thread). */
class SuspendMutex {
  private val permits = Semaphore(1)

  suspend fun lock() {
    permits.acquire()
  }

  /** Takes the lock when it is free; false when another holder has it. */
  fun tryLock(): Boolean = permits.tryAcquire()

  fun unlock(owner: Any?) {
    permits.release()
  }
}
