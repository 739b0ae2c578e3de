package app.format

import io.reactivex.Scheduler

/**
 * Exposes two Scheduler values, each produced by the implementer on request.
 */
interface StreamPair {
  val mainThread: Scheduler

  val io: Scheduler
}
